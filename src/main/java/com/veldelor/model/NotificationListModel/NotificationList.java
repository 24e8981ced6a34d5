/*
 * Gson target for one notification entry that carries only its message text, or null if that key
 * is missing.
 */
package com.veldelor.model.NotificationListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NotificationList {

    @SerializedName("message")
    @Expose
    private String message;

    public String getMessage() {
        return message;
    }
}
