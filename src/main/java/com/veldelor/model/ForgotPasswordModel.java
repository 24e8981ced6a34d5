/*
 * Gson target holding only the message text of a response; null if the response has no message
 * key.
 */
package com.veldelor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ForgotPasswordModel {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
