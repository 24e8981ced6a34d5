/*
 * Styles a spinner's string items with a font chosen from the saved language: "ar" uses one font
 * and any other language uses another. getView styles the closed spinner with secondary colour and
 * 14sp text and keeps that view for getTextView. getDropDownView only sets the font on each
 * drop-down row.
 */
package com.veldelor.ui.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.veldelor.R;
import com.veldelor.utils.pref.SessionManager;

import java.util.List;

public class CustomSpinnerAdapter extends ArrayAdapter<String> {


    TextView textView;
    Typeface typeface;
    SessionManager sessionManager;

    public CustomSpinnerAdapter(Context context, int textViewResourceId, List<String> objects) {
        super(context, textViewResourceId, objects);
        sessionManager = new SessionManager(context);
        if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
            typeface = Typeface.createFromAsset(getContext().getAssets(), "FF-Hekaya.otf");
        } else {
            typeface = Typeface.createFromAsset(getContext().getAssets(), "SF-UI-Display-Regular_0.otf");
        }
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // The row layout given to the constructor must have a TextView as its root, because this
        // view is cast to one next.
        View v = super.getDropDownView(position, convertView, parent);
        ((TextView) v).setTypeface(typeface);
        return v;
    }


    /**
     * Returns the view last produced by getView, or null if the spinner has not drawn yet.
     */
    public TextView getTextView() {
        return textView;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        textView = (TextView) super.getView(position, convertView, parent);
        textView.setTextColor(ContextCompat.getColor(getContext(), R.color.textSecondary));

        textView.setTextSize(14);
        textView.setTypeface(typeface);
        return textView;
    }
}
