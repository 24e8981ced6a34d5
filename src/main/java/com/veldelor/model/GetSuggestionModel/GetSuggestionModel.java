/*
 * Wraps one JSON response read by Gson: a count, a message, a trip id and two lists that share the
 * ItemList element type, each filled from the key in its @SerializedName.
 */
package com.veldelor.model.GetSuggestionModel;

import com.veldelor.model.ItemList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetSuggestionModel {

    @SerializedName("count")
    @Expose
    private Integer count;
    /**
     * Starts null and stays null when the key is missing, so callers must check before iterating;
     * the getter hands back this same list object, so changes to it show in the model.
     */
    @SerializedName("item_list")
    @Expose
    private List<ItemList> itemList = null;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("pakage_list")
    @Expose
    private List<ItemList> pakageList = null;
    @SerializedName("trip_id")
    @Expose
    private Integer tripId;

    public Integer getCount() {
        return count;
    }

    public List<ItemList> getItemList() {
        return itemList;
    }

    public String getMessage() {
        return message;
    }

    public List<ItemList> getPakageList() {
        return pakageList;
    }

    public Integer getTripId() {
        return tripId;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setItemList(List<ItemList> itemList) {
        this.itemList = itemList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPakageList(List<ItemList> pakageList) {
        this.pakageList = pakageList;
    }

    public void setTripId(Integer tripId) {
        this.tripId = tripId;
    }
}
