/*
 * Gson wrapper whose notification_list array becomes a list of NotificationList; the getter
 * returns null, not an empty list, when the key is absent.
 */
package com.veldelor.model.NotificationListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationListModel {

    @SerializedName("notification_list")
    @Expose
    private List<NotificationList> notificationList = null;

    public List<NotificationList> getNotificationList() {
        return notificationList;
    }
}
