/*
 * A text view that shows the selected ISO code and dialing code, and whose taps open an
 * AlertDialog list that changes the selection while ccpClickable is set.
 */
package com.hbb20;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

import java.util.Locale;

/**
 * Stand-in for the CountryCodePicker view of com.hbb20:ccp (not served before AndroidX).
 * Shows the selected country and dialing code; a tap opens a list of countries to pick from
 * while the picker is clickable. Saudi Arabia (+966) is selected at first.
 */
public class CountryCodePicker extends AppCompatTextView {

    /** ISO country and dialing code pairs offered by the picker. */
    private static final String[][] COUNTRIES = {
            {"SA", "966"}, {"AE", "971"}, {"KW", "965"}, {"QA", "974"}, {"BH", "973"}, {"OM", "968"},
            {"YE", "967"}, {"JO", "962"}, {"LB", "961"}, {"SY", "963"}, {"IQ", "964"}, {"PS", "970"},
            {"EG", "20"}, {"SD", "249"}, {"LY", "218"}, {"TN", "216"}, {"DZ", "213"}, {"MA", "212"},
            {"TR", "90"}, {"IR", "98"}, {"PK", "92"}, {"IN", "91"}, {"BD", "880"}, {"LK", "94"},
            {"NP", "977"}, {"PH", "63"}, {"ID", "62"}, {"MY", "60"}, {"SG", "65"}, {"TH", "66"},
            {"CN", "86"}, {"JP", "81"}, {"KR", "82"}, {"AU", "61"}, {"NZ", "64"}, {"GB", "44"},
            {"IE", "353"}, {"FR", "33"}, {"DE", "49"}, {"IT", "39"}, {"ES", "34"}, {"PT", "351"},
            {"NL", "31"}, {"BE", "32"}, {"CH", "41"}, {"AT", "43"}, {"SE", "46"}, {"NO", "47"},
            {"DK", "45"}, {"FI", "358"}, {"PL", "48"}, {"GR", "30"}, {"RU", "7"}, {"UA", "380"},
            {"US", "1"}, {"CA", "1"}, {"MX", "52"}, {"BR", "55"}, {"AR", "54"}, {"ZA", "27"},
            {"NG", "234"}, {"KE", "254"}, {"ET", "251"}
    };

    private int selected = 0;
    private boolean ccpClickable = true;

    public CountryCodePicker(Context context) {
        super(context);
        init();
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setGravity(Gravity.CENTER_VERTICAL);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        setPadding(pad, pad, pad, pad);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ccpClickable) {
                    showPicker();
                }
            }
        });
        showSelected();
    }

    public String getSelectedCountryCodeWithPlus() {
        return "+" + COUNTRIES[selected][1];
    }

    /** Selects the first listed country with this dialing code; an unlisted code keeps the current one. */
    public void setCountryForPhoneCode(int code) {
        String wanted = String.valueOf(code);
        for (int i = 0; i < COUNTRIES.length; i++) {
            if (COUNTRIES[i][1].equals(wanted)) {
                selected = i;
                showSelected();
                return;
            }
        }
    }

    public void setCcpClickable(boolean clickable) {
        ccpClickable = clickable;
    }

    private void showSelected() {
        setText(COUNTRIES[selected][0] + " " + getSelectedCountryCodeWithPlus());
    }

    private void showPicker() {
        // The picker offers only the 63 countries in COUNTRIES, with no search box or flags,
        // unlike the library's picker, which lists every country.
        String[] names = new String[COUNTRIES.length];
        for (int i = 0; i < COUNTRIES.length; i++) {
            names[i] = new Locale("", COUNTRIES[i][0]).getDisplayCountry() + " (+" + COUNTRIES[i][1] + ")";
        }
        new AlertDialog.Builder(getContext())
                .setItems(names, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selected = which;
                        showSelected();
                        dialog.dismiss();
                    }
                })
                .show();
    }
}
