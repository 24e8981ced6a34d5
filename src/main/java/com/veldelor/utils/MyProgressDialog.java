package com.veldelor.utils;

import android.content.Context;

/**
 * The fragments' progress dialog; the same dialog as the activities' one.
 */
public class MyProgressDialog extends CustomProgressDialog {

    public MyProgressDialog(Context context, String message) {
        super(context, message);
    }
}
