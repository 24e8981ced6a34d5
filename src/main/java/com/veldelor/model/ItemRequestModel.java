/*
 * Holds a Gson-decoded reply that pairs an item id and a count with a message and a list of
 * TripListModel.TripList entries; the accessors pass values through unchanged.
 */
package com.veldelor.model;

import com.veldelor.model.TripListModel.TripList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemRequestModel {

    @SerializedName("count")
    @Expose
    private String count;
    @SerializedName("item_id")
    @Expose
    private String itemId;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Null rather than empty when trip_list is absent, because Gson leaves the initializer value
     * for missing keys. count is a String, so it must be parsed before it is compared with this
     * list's size.
     */
    @SerializedName("trip_list")
    @Expose
    private List<TripList> tripList = null;

    public String getCount() {
        return count;
    }

    public String getItemId() {
        return itemId;
    }

    public String getMessage() {
        return message;
    }

    public List<TripList> getTripList() {
        return tripList;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setItemId(String itemId) {
        this.itemId = itemId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTripList(List<TripList> tripList) {
        this.tripList = tripList;
    }

}
