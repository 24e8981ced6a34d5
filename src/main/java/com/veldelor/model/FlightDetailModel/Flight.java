/*
 * Holds one flight's details as read from JSON by Gson: each private String field is filled from
 * the key named in its @SerializedName, and the getters and setters only read or replace those
 * fields. Every field is a String, so dates, times and codes arrive as whatever text the JSON
 * held, and callers must parse them before any date arithmetic or comparison.
 */
package com.veldelor.model.FlightDetailModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Flight {

    @SerializedName("airlines")
    @Expose
    private String airlines;
    @SerializedName("arr_city_code")
    @Expose
    private String arrCityCode;
    @SerializedName("arrival_city")
    @Expose
    private String arrivalCity;
    @SerializedName("arrival_country")
    @Expose
    private String arrivalCountry;
    /**
     * Kept as raw text with no format enforced here; a key absent from the JSON leaves this null,
     * and callers that parse it must handle that.
     */
    @SerializedName("arrival_date_time")
    @Expose
    private String arrivalDateTime;
    @SerializedName("dep_city_code")
    @Expose
    private String depCityCode;
    @SerializedName("departure_city")
    @Expose
    private String departureCity;
    @SerializedName("departure_country")
    @Expose
    private String departureCountry;
    @SerializedName("departure_date_time")
    @Expose
    private String departureDateTime;
    @SerializedName("flight_no")
    @Expose
    private String flightNo;

    public String getAirlines() {
        return airlines;
    }

    public String getArrCityCode() {
        return arrCityCode;
    }

    public String getArrivalCity() {
        return arrivalCity;
    }

    public String getArrivalCountry() {
        return arrivalCountry;
    }

    public String getArrivalDateTime() {
        return arrivalDateTime;
    }

    public String getDepCityCode() {
        return depCityCode;
    }

    public String getDepartureCity() {
        return departureCity;
    }

    public String getDepartureCountry() {
        return departureCountry;
    }

    public String getDepartureDateTime() {
        return departureDateTime;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public void setAirlines(String airlines) {
        this.airlines = airlines;
    }

    public void setArrCityCode(String arrCityCode) {
        this.arrCityCode = arrCityCode;
    }

    public void setArrivalCity(String arrivalCity) {
        this.arrivalCity = arrivalCity;
    }

    public void setArrivalCountry(String arrivalCountry) {
        this.arrivalCountry = arrivalCountry;
    }

    public void setArrivalDateTime(String arrivalDateTime) {
        this.arrivalDateTime = arrivalDateTime;
    }

    public void setDepCityCode(String depCityCode) {
        this.depCityCode = depCityCode;
    }

    public void setDepartureCity(String departureCity) {
        this.departureCity = departureCity;
    }

    public void setDepartureCountry(String departureCountry) {
        this.departureCountry = departureCountry;
    }

    public void setDepartureDateTime(String departureDateTime) {
        this.departureDateTime = departureDateTime;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }
}
