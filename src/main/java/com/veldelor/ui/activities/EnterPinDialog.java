/*
 * A PIN entry dialog configured through chained setters for title, message, buttons and
 * cancelability. The setters must run before the dialog is shown, because onCreate reads the
 * fields once to build the view. Pressing the positive button stores the trimmed input in the
 * static Value. If the input is not empty it calls the positive listener; an empty PIN shows a
 * Snackbar and the dialog stays open. Callers read the PIN through getValue. Neither button
 * handler dismisses the dialog; that is left to the listeners.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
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
import com.veldelor.databinding.EnterPinDialogBinding;

/**
 * Custom dialog asking the user to enter a PIN
 */
public class EnterPinDialog extends AlertDialog implements View.OnClickListener {
    private String title;
    private String message;
    private String positiveButtonText;
    private String negativeButtonText;
    /**
     * Defaults to false, so unless cancelable(true) is called, back presses and outside touches do
     * not close the dialog.
     */
    private boolean cancelable = false;
    private DialogInterface.OnClickListener onPositiveButtonClick;
    private DialogInterface.OnClickListener onNegativeButtonClick;
    private EnterPinDialogBinding mBinder;
    /**
     * Static, so every instance shares it and it keeps the last PIN read after the dialog is gone.
     * It stays null until the first positive click.
     */
    private static String Value;

    public EnterPinDialog(Activity context) {
        super(context, R.style.DialogWithAnimation);
    }

    /**
     * Returns the PIN stored by the latest positive click of any instance, or null if there has
     * been none.
     */
    public static String getValue() {
        return Value;
    }

    public EnterPinDialog cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

			/*
             * on Ok Clicked of Dialog
			 */
            case R.id.tvPositiveButton:
                if (onPositiveButtonClick != null) {
                    // The input is read only when a positive listener exists. Surrounding spaces
                    // are trimmed, so input of only spaces counts as empty.
                    Value = mBinder.etPin.getText().toString().trim();
                    if (Value.isEmpty()) {

                        Snackbar snackbar = Snackbar
                                .make(findViewById(android.R.id.content), getContext().getString(R.string.validation_empty_pin), Snackbar.LENGTH_LONG);
                        snackbar.getView().setBackgroundColor(ContextCompat.getColor(findViewById(android.R.id.content).getContext(), R.color.colorPrimary));
                        snackbar.show();
                    } else {
                        // Passes 0 as the which argument instead of a button constant.
                        onPositiveButtonClick.onClick(this, 0);
                    }

                }
                break;

			/*
             * on Cancel Clicked of Dialog
			 */
            case R.id.tvNegativeButton:
                if (onNegativeButtonClick != null) {
                    onNegativeButtonClick.onClick(this, 0);
                }
                break;
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Inflated without a parent and set directly as the content view.
        mBinder = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.enter_pin_dialog, null, false);
        setContentView(mBinder.getRoot());
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);
        mBinder.tvTitle.setVisibility(title != null ? View.VISIBLE : View.GONE);
        mBinder.etPin.requestFocus();

        // Clearing these flags lets the soft keyboard attach to the PIN field. The input mode then
        // asks for the keyboard to be shown when the dialog opens.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager
                .LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);

        mBinder.tvTitle.setVisibility(title != null ? View.VISIBLE : View.GONE);
        if (title != null) {
            mBinder.tvTitle.setText(title);
        }

        mBinder.tvMessage.setVisibility(message != null ? View.VISIBLE : View.GONE);
        if (message != null) {
            mBinder.tvMessage.setText(message);
        }

        if (positiveButtonText != null) {
            mBinder.tvPositiveButton.setText(positiveButtonText);
        }

        if (negativeButtonText != null) {
            mBinder.tvNegativeButton.setText(negativeButtonText);
        }

        // The positive button appears only when a listener was given, and the negative button only
        // when its text was given. A negative listener without text therefore has no visible
        // button.
        mBinder.tvPositiveButton.setVisibility(onPositiveButtonClick != null ? View.VISIBLE : View.GONE);
        mBinder.tvNegativeButton.setVisibility(negativeButtonText == null ? View.GONE : View.VISIBLE);

        mBinder.tvPositiveButton.setOnClickListener(this);
        mBinder.tvNegativeButton.setOnClickListener(this);
    }

    public EnterPinDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    /**
     * Stores the label and the listener together; a null label also hides the button.
     */
    public EnterPinDialog setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener onNegativeButtonClick) {
        this.negativeButtonText = negativeButtonText;
        this.onNegativeButtonClick = onNegativeButtonClick;
        return this;
    }

    /**
     * Stores the label and the listener together; a null label keeps the layout's default text.
     */
    public EnterPinDialog setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener onPositiveButtonClick) {
        this.positiveButtonText = positiveButtonText;
        this.onPositiveButtonClick = onPositiveButtonClick;
        return this;
    }

    public EnterPinDialog setTitle(String title) {
        this.title = title;
        return this;
    }
}
