/*
 * Top-level response wrapper: Gson fills tripDetail from the JSON key trip_detail and leaves it
 * null when that key is absent.
 */
package com.veldelor.model.TripDetailModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripDetailModel {

    @SerializedName("trip_detail")
    @Expose
    private TripDetail tripDetail;

    public TripDetail getTripDetail() {
        return tripDetail;
    }

    public void setTripDetail(TripDetail tripDetail) {
        this.tripDetail = tripDetail;
    }

}
