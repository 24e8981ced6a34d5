package com.veldelor.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Receives the SMS Retriever broadcast and hands the whole intent to ObservableObject, whose
 * observer reads the status and the message from its extras.
 */
public class SmsBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.google.android.gms.auth.api.phone.SMS_RETRIEVED".equals(intent.getAction())) {
            ObservableObject.getInstance().updateValue(intent);
        }
    }
}
