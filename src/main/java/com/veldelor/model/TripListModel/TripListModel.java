/*
 * Wraps one page of trips from a JSON response: a count, an is_last marker kept as a string, an
 * item id, a message and the list of TripList entries. Gson maps each of these by its
 * @SerializedName key.
 */
package com.veldelor.model.TripListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TripListModel {
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("is_last")
    @Expose
    private String isLast;
    @SerializedName("item_id")
    @Expose
    private Integer itemId;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The list starts as null rather than empty, so when the trip_list key is absent getTripList
     * returns null and callers must check before iterating.
     */
    @SerializedName("trip_list")
    @Expose
    private List<TripList> tripList = null;

    public Integer getCount() {
        return count;
    }

    public String getIsLast() {
        return isLast;
    }

    public Integer getItemId() {
        return itemId;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the stored list reference itself, so any change made through it alters this model's
     * list.
     */
    public List<TripList> getTripList() {
        return tripList;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setIsLast(String isLast) {
        this.isLast = isLast;
    }

    public void setItemId(Integer itemId) {
        this.itemId = itemId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTripList(List<TripList> tripList) {
        this.tripList = tripList;
    }
}
