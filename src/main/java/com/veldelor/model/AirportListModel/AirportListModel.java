/*
 * Wraps the "airport_list" array of a JSON reply as a list of AirportList entries for Gson to
 * fill.
 */
package com.veldelor.model.AirportListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AirportListModel {

    /**
     * Starts null, so a reply without the key yields null, not an empty list.
     */
    @SerializedName("airport_list")
    @Expose
    private List<AirportList> airportList = null;

    public List<AirportList> getAirportList() {
        return airportList;
    }

    public void setAirportList(List<AirportList> airportList) {
        this.airportList = airportList;
    }

}
