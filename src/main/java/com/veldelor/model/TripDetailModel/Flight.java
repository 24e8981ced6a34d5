/*
 * One flight leg as Gson maps it from JSON: each @SerializedName key fills the field beside it,
 * so, for example, flight_no lands in flightNo. Every field is a String, including dates and
 * times, so no parsing or format check happens here, and a missing key leaves its field null. The
 * getters and setters only read and write the fields.
 */
package com.veldelor.model.TripDetailModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Flight {

    @SerializedName("airlines")
    @Expose
    private String airlines;

    /**
     * The city code and the city and country names are stored side by side for the arrival end,
     * and again for the departure end; none is derived from another.
     */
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
     * Date and time arrive as separate strings in whatever format the server sends; to compare or
     * sort legs, parse both into a date-time first.
     */
    @SerializedName("arrival_date")
    @Expose
    private String arrivalDate;

    @SerializedName("arrival_time")
    @Expose
    private String arrivalTime;

    @SerializedName("dep_city_code")
    @Expose
    private String depCityCode;

    @SerializedName("departure_city")
    @Expose
    private String departureCity;

    @SerializedName("departure_country")
    @Expose
    private String departureCountry;

    @SerializedName("departure_date")
    @Expose
    private String departureDate;

    @SerializedName("departure_time")
    @Expose
    private String departureTime;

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

    public String getArrivalDate() {
        return arrivalDate;
    }

    public String getArrivalTime() {
        return arrivalTime;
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

    public String getDepartureDate() {
        return departureDate;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getFlightNo() {
        return flightNo;
    }

    /**
     * Setters store the given value as is, including null, so a caller can clear a field.
     */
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

    public void setArrivalDate(String arrivalDate) {
        this.arrivalDate = arrivalDate;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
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

    public void setDepartureDate(String departureDate) {
        this.departureDate = departureDate;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }
}
