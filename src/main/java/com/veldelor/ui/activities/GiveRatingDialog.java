/*
 * Dialog that collects a subject, a description and a star rating, configured through chained
 * setters before it is shown. onCreate inflates the layout and applies the stored title, button
 * texts, visibility and cancelable flag, so setters must be called before the dialog is first
 * shown. Tapping the positive button copies the inputs into static fields, then either warns about
 * an empty subject or calls the positive listener, which can read the values back through the
 * static getters. Because those fields are static, they hold the last submitted values across
 * every instance.
 */
package com.veldelor.ui.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.veldelor.R;
import com.veldelor.databinding.GiveRatingDialogBinding;

public class GiveRatingDialog extends AlertDialog implements View.OnClickListener {

    /**
     * Left null, the title view stays hidden in onCreate.
     */
    private String title;

    private boolean cancelable;

    /**
     * Static, so the latest submission outlives the dialog and is shared by all instances; the
     * values start as empty strings and 0.0.
     */
    private static String subject = "", description = "";
    private static Float rating = 0.0f;

    private String positiveButtonText;

    private String negativeButtonText;

    private DialogInterface.OnClickListener onPositiveButtonClick;

    private DialogInterface.OnClickListener onNegativeButtonClick;

    GiveRatingDialogBinding binding;

    /**
     * constructor
     *
     * @param context - context
     */
    public GiveRatingDialog(Context context) {
        super(context, R.style.DialogWithAnimation);
        // Dialogs start non-cancelable until cancelable(true) is chained.
        cancelable = false;
    }

    public static String getDescription() {
        return description;
    }

    public static Float getRating() {
        return rating;
    }

    public static String getSubject() {
        return subject;
    }

    /**
     * cancelable
     *
     * @param cancelable - cancelable
     */
    public GiveRatingDialog cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvNegativeButton:
                if (onNegativeButtonClick != null) {
                    // The listener receives button id 0; nothing here dismisses the dialog, so the
                    // listener must do that if needed.
                    onNegativeButtonClick.onClick(this, 0);
                }
                break;
            case R.id.tvPositiveButton:
                // Without a positive listener the tap does nothing and no values are stored.
                if (onPositiveButtonClick != null) {
                    description = binding.etDescription.getText().toString().trim();
                    rating = binding.rbRating.getRating();
                    subject = binding.etSubject.getText().toString().trim();
                    // An empty trimmed subject keeps the dialog open with a snackbar; the
                    // description and rating are still stored, but the listener is not called.
                    if (subject.isEmpty()) {
                        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), getContext().getString(R.string.validation_empty_subject), Snackbar.LENGTH_LONG);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(findViewById(android.R.id.content).getContext(), R.color.colorPrimary));
                        snackbar.show();
                    } else {
                        onPositiveButtonClick.onClick(this, 0);
                    }
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.give_rating_dialog, null, false);
        setContentView(binding.getRoot());

        // Applied here rather than in cancelable(), so the flag set before the first show decides
        // both back-press and outside-touch dismissal.
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);

        binding.tvTitle.setVisibility(title == null ? View.GONE : View.VISIBLE);
        binding.etSubject.requestFocus();
        // Clearing these window flags and asking for a visible soft input opens the keyboard on
        // the focused subject field.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);


        if (title != null)
            binding.tvTitle.setText(title);

        if (positiveButtonText != null)
            binding.tvPositiveButton.setText(positiveButtonText);
        if (negativeButtonText != null)
            binding.tvNegativeButton.setText(negativeButtonText);

        // The positive button appears when a listener exists and the negative one when a text
        // exists, so a negative listener set without text stays hidden.
        binding.tvPositiveButton.setVisibility(onPositiveButtonClick == null ? View.GONE : View.VISIBLE);
        binding.tvNegativeButton.setVisibility(negativeButtonText == null ? View.GONE : View.VISIBLE);

        binding.tvPositiveButton.setOnClickListener(this);
        binding.tvNegativeButton.setOnClickListener(this);

    }

    /**
     * negative button
     *
     * @param text          - negative button text
     * @param clickListener - negative button click listener
     */
    public GiveRatingDialog setNegativeButton(String text, final DialogInterface.OnClickListener clickListener) {
        negativeButtonText = text;
        onNegativeButtonClick = clickListener;
        return this;
    }

    /**
     * positive button
     *
     * @param text          - positive button text
     * @param clickListener - positive button click listener
     */
    public GiveRatingDialog setPositiveButton(String text, final DialogInterface.OnClickListener clickListener) {
        positiveButtonText = text;
        onPositiveButtonClick = clickListener;
        return this;
    }

    /**
     * title
     *
     * @param title - title
     */
    public GiveRatingDialog setTitle(String title) {
        // Only stored here; onCreate copies it into the title view and makes that view visible.
        this.title = title;
        return this;
    }

}
