/*
 * Shows a dialog with a text field where the user describes an issue, and hands the typed text
 * back to the caller through a static getter. The setters store the title, button texts and
 * listeners; onCreate applies them when the dialog is first shown, so they must be called before
 * show(). On the send button the text is trimmed and stored in the static message. Only non-empty
 * text reaches the positive listener, which then reads it with getMessage().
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
import com.veldelor.databinding.ContactSupportDialogBinding;

public class ContactSupportDialog  extends AlertDialog implements View.OnClickListener {

    private String title ,  positiveButtonText, negativeButtonText;
    private DialogInterface.OnClickListener onPositiveButtonClick, onNegativeButtonClick;
    private boolean cancelable = false;
    /**
     * Static, so it outlives the dialog and is shared by every instance. It holds the trimmed text
     * read at the last send press, even when that text was empty.
     */
    private static  String message = "";

    ContactSupportDialogBinding contactSupportBinding;

    public ContactSupportDialog(Context context) {
        super(context, R.style.DialogWithAnimation);
    }

    public static String getMessage() {
        return message;
    }

    public ContactSupportDialog cancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Each listener receives this dialog and 0 as which and must dismiss the dialog itself.
        switch (v.getId()) {
            case R.id.tvPositiveButton:
                if (onPositiveButtonClick != null) {
                    // Trimming means whitespace-only input counts as empty. For example, "
                    // printer jam  " becomes "printer jam" and is sent, while "   " becomes "" and
                    // shows the Snackbar instead.
                    message = contactSupportBinding.etIssue.getText().toString().trim();
                    if (!message.isEmpty()){
                        onPositiveButtonClick.onClick(this, 0);
                    }else {
                        Snackbar snackbar = Snackbar.make(findViewById(android.R.id.content), getContext().getString(R.string.validation_empty_issue), Snackbar.LENGTH_LONG);
                        View view = snackbar.getView();
                        view.setBackgroundColor(ContextCompat.getColor(findViewById(android.R.id.content).getContext(), R.color.colorPrimary));
                        snackbar.show();
                    }
                }
                break;
            case R.id.tvNegativeButton:
                if (onNegativeButtonClick != null) {
                    onNegativeButtonClick.onClick(this, 0);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        contactSupportBinding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.contact_support_dialog, null, false);
        setContentView(contactSupportBinding.getRoot());
        setCanceledOnTouchOutside(cancelable);
        setCancelable(cancelable);

        // The title view is hidden when setTitle was never called or was given null.
        contactSupportBinding.tvTitle.setVisibility(title != null ? View.VISIBLE : View.GONE);

        // Focus goes to the issue field so that the keyboard opens on it.
        contactSupportBinding.etIssue.requestFocus();

        // let the dialog take focus and show the soft keyboard
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);


        if (title != null)
            contactSupportBinding.tvTitle.setText(title);

        if (positiveButtonText != null)
            contactSupportBinding.tvPositiveButton.setText(positiveButtonText);

        if (negativeButtonText != null)
            contactSupportBinding.tvNegativeButton.setText(negativeButtonText);

        contactSupportBinding.tvPositiveButton.setVisibility(onPositiveButtonClick != null ? View.VISIBLE : View.GONE);
        // The cancel button appears only when its text is non-null, while the send button depends
        // on its listener.
        contactSupportBinding.tvNegativeButton.setVisibility(negativeButtonText != null ? View.VISIBLE : View.GONE);

        contactSupportBinding.tvPositiveButton.setOnClickListener(this);
        contactSupportBinding.tvNegativeButton.setOnClickListener(this);
    }

    public ContactSupportDialog setNegativeButton(String negativeButtonText, DialogInterface.OnClickListener onNegativeButtonClick) {
        this.negativeButtonText = negativeButtonText;
        this.onNegativeButtonClick = onNegativeButtonClick;
        return this;
    }

    public ContactSupportDialog setPositiveButton(String positiveButtonText, DialogInterface.OnClickListener onPositiveButtonClick) {
        this.positiveButtonText = positiveButtonText;
        this.onPositiveButtonClick = onPositiveButtonClick;
        return this;
    }

    public ContactSupportDialog setTitle(String title) {
        this.title = title;
        return this;
    }


}
