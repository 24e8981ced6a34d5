/*
 * Gson wrapper that reads the flights array into a list of Flight; the getter returns null when
 * the key is absent.
 */
package com.veldelor.model.FlightDetailModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FlightDetailModel {

    @SerializedName("flights")
    @Expose
    private List<Flight> flights = null;

    public List<Flight> getFlights() {
        return flights;
    }
}
