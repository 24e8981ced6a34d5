/*
 * Describes one airport entry as Gson reads it from JSON: names and IATA codes for the airport,
 * its city and its country, plus a nested Location object, each with a getter and setter and no
 * logic of its own.
 */
package com.veldelor.model.AirportListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class AirportList {

    @SerializedName("airport_name")
    @Expose
    private String airportName;
    @SerializedName("city_iata")
    @Expose
    private String cityIata;
    @SerializedName("city_name")
    @Expose
    private String cityName;
    @SerializedName("country_iata")
    @Expose
    private String countryIata;
    @SerializedName("country_name")
    @Expose
    private String countryName;
    /**
     * Stored as text exactly as received; neither the field nor setIata applies any length or case
     * check.
     */
    @SerializedName("iata")
    @Expose
    private String iata;
    /**
     * Gson parses this nested object into Location. It stays null when the reply has no "location"
     * key, so callers of getLocation need a null check.
     */
    @SerializedName("location")
    @Expose
    private Location location;

    public String getAirportName() {
        return airportName;
    }

    public void setAirportName(String airportName) {
        this.airportName = airportName;
    }

    public String getCityIata() {
        return cityIata;
    }

    public void setCityIata(String cityIata) {
        this.cityIata = cityIata;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public String getCountryIata() {
        return countryIata;
    }

    public void setCountryIata(String countryIata) {
        this.countryIata = countryIata;
    }

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getIata() {
        return iata;
    }

    public void setIata(String iata) {
        this.iata = iata;
    }

    public Location getLocation() {
        return location;
    }

    public void setLocation(Location location) {
        this.location = location;
    }

}
