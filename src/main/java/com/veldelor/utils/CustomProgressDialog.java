package com.veldelor.utils;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * Spinner dialog with an optional message, shown while a request runs. It is not cancelable.
 */
public class CustomProgressDialog extends ProgressDialog {

    public CustomProgressDialog(Context context, String message) {
        super(context);
        setMessage(message);
        setIndeterminate(true);
        setCancelable(false);
    }

    /**
     * Shows the dialog again with a new message (null shows none).
     */
    public void show(String message) {
        setMessage(message);
        show();
    }
}
