package com.veldelor.network.listeners;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * retrofit listener to handle all callback here
 */

public interface RetrofitResponseListener {
    void onError(int error, ArrayList<String> messageList);
    void onSuccess(int success, JSONObject json, String skipOTPMessage);
    /**
     * Called before the request starts; callers use it to show progress.
     */
    void onPreExecute();
}
