/*
 * Gson target for the messagelist array of Messagelist rows plus is_last, which stays a String, so
 * callers compare its text; either is null when absent.
 */
package com.veldelor.model.MessageListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MessageListModel {

    @SerializedName("is_last")
    @Expose
    private String isLast;
    @SerializedName("messagelist")
    @Expose
    private List<Messagelist> messagelist = null;

    public String getIsLast() {
        return isLast;
    }

    public List<Messagelist> getMessagelist() {
        return messagelist;
    }
}
