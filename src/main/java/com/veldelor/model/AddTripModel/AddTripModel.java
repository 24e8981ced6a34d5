/*
 * Holds the parsed JSON reply of an add-trip call. It carries a count, a message, a trip id and
 * two lists of ItemList, and Gson annotations bind each field to its JSON key, with plain getters
 * and setters for reading or replacing it.
 */
package com.veldelor.model.AddTripModel;

import com.veldelor.model.ItemList;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AddTripModel {

    /**
     * Boxed, so a reply without "count" leaves it null rather than zero, and callers that unbox it
     * must check first.
     */
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("item_list")
    @Expose
    private ArrayList<ItemList> itemList = new ArrayList<>();
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Bound to the key spelled "pakage_list". The annotation string must match the JSON exactly,
     * or this list keeps its empty initial value.
     */
    @SerializedName("pakage_list")
    @Expose
    private ArrayList<ItemList> packageList = new ArrayList<ItemList>();
    @SerializedName("trip_id")
    @Expose
    private String tripId;

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public ArrayList<ItemList> getItemList() {
        return itemList;
    }

    public void setItemList(ArrayList<ItemList> itemList) {
        this.itemList = itemList;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public ArrayList<ItemList> getPackageList() {
        return packageList;
    }

    public void setPackageList(ArrayList<ItemList> packageList) {
        this.packageList = packageList;
    }

    public String getTripId() {
        return tripId;
    }

    public void setTripId(String tripId) {
        this.tripId = tripId;
    }

}
