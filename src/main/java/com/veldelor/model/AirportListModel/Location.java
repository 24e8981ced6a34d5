/*
 * Gson target for a lat/lon pair; the boxed Doubles stay null when a key is missing, so check them
 * before unboxing.
 */
package com.veldelor.model.AirportListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Location {

    @SerializedName("lat")
    @Expose
    private Double lat;
    @SerializedName("lon")
    @Expose
    private Double lon;

    public Double getLat() {
        return lat;
    }

    public Double getLon() {
        return lon;
    }
}
