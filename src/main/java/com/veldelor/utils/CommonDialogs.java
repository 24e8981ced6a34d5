package com.veldelor.utils;

import android.app.Activity;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.veldelor.R;

/**
 * Dialogs and snackbars shared by the screens of one activity.
 */
public class CommonDialogs {
    private Activity activity;

    public CommonDialogs(Activity activity) {
        this.activity = activity;
    }

    /**
     * Shows a long snackbar from the given view, coloured like the other snackbars of the app.
     */
    public void showSnackBar(View anchor, String message) {
        Snackbar snackbar = Snackbar.make(anchor, message, Snackbar.LENGTH_LONG);
        snackbar.getView().setBackgroundColor(ContextCompat.getColor(activity, R.color.colorPrimary));
        snackbar.show();
    }
}
