/*
 * Builder-style dialog. The setters only store text and listeners and return this, and onCreate
 * copies them into the inflated layout when the dialog is first shown. Because of that order,
 * setters called after the first show do not change the visible views. Both buttons go through
 * onClick, which calls the matching listener with this dialog and a DialogInterface button
 * constant.
 */
package com.veldelor.utils;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;

import com.veldelor.R;
import com.veldelor.databinding.CommonDialogMessageBinding;

/**
 * Common message dialog with a title, a message and up to two buttons. The title and the negative
 * button show only when set. After a button's listener has run, the dialog closes itself.
 */
public class MessageDialog extends AlertDialog implements View.OnClickListener {
    private String title;
    private String message;
    private String positiveButtonText;
    private String negativeButtonText;
    private DialogInterface.OnClickListener onPositiveButtonClick;
    private DialogInterface.OnClickListener onNegativeButtonClick;
    /**
     * Null before onCreate; onClick can only run after onCreate, because the click listeners are
     * set there.
     */
    private CommonDialogMessageBinding mBinder;

    public MessageDialog(Context context) {
        super(context, R.style.DialogWithAnimation);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinder = CommonDialogMessageBinding.inflate(LayoutInflater.from(getContext()));
        setContentView(mBinder.getRoot());

        // A null title or message hides its view entirely instead of showing empty text.
        mBinder.tvTitle.setVisibility(title != null ? View.VISIBLE : View.GONE);
        if (title != null) {
            mBinder.tvTitle.setText(title);
        }

        mBinder.tvMessage.setVisibility(message != null ? View.VISIBLE : View.GONE);
        if (message != null) {
            mBinder.tvMessage.setText(message);
        }

        // Without positive text, the layout's own label stays; the positive button is never
        // hidden.
        if (positiveButtonText != null) {
            mBinder.tvPositiveButton.setText(positiveButtonText);
        }
        mBinder.tvNegativeButton.setVisibility(negativeButtonText != null ? View.VISIBLE : View.GONE);
        if (negativeButtonText != null) {
            mBinder.tvNegativeButton.setText(negativeButtonText);
        }

        mBinder.tvPositiveButton.setOnClickListener(this);
        mBinder.tvNegativeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A button without a listener still reaches the dismiss below, so it acts as a plain close
        // button.
        if (v == mBinder.tvPositiveButton) {
            if (onPositiveButtonClick != null) {
                onPositiveButtonClick.onClick(this, DialogInterface.BUTTON_POSITIVE);
            }
        } else if (v == mBinder.tvNegativeButton) {
            if (onNegativeButtonClick != null) {
                onNegativeButtonClick.onClick(this, DialogInterface.BUTTON_NEGATIVE);
            }
        }
        // The check skips dismiss when the listener has already dismissed the dialog itself.
        if (isShowing()) {
            dismiss();
        }
    }

    /**
     * Takes a String, so it overloads Dialog's setTitle(CharSequence) instead of replacing it. A
     * CharSequence argument reaches the superclass method instead and does not fill tvTitle.
     */
    public MessageDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public MessageDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public MessageDialog setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener onPositiveButtonClick) {
        this.positiveButtonText = positiveButtonText;
        this.onPositiveButtonClick = onPositiveButtonClick;
        return this;
    }

    public MessageDialog setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener onNegativeButtonClick) {
        this.negativeButtonText = negativeButtonText;
        this.onNegativeButtonClick = onNegativeButtonClick;
        return this;
    }
}
