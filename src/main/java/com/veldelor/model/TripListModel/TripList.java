/*
 * Holds one trip entry that Gson reads from or writes to JSON. Each @SerializedName field maps a
 * snake_case key to a camelCase field, and the getters and setters only read or replace those
 * fields with no checks or conversion. Instances arrive as the elements of TripListModel's trip
 * list. Besides the mapped fields, each object carries a local selection flag that none of the
 * JSON keys fill.
 */
package com.veldelor.model.TripListModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TripList {
    /**
     * Every mapped field has a boxed or String type, so a key missing from the JSON leaves that
     * field null rather than an empty string or zero. Callers must null-check any getter's result
     * before using it.
     */
    @SerializedName("airlines")
    @Expose
    private String airlines;
    @SerializedName("arrival_city")
    @Expose
    private String arrivalCity;
    @SerializedName("arrival_citycode")
    @Expose
    private String arrivalCitycode;
    @SerializedName("arrival_time")
    @Expose
    private String arrivalTime;
    @SerializedName("carrier_image")
    @Expose
    private String carrierImage;
    @SerializedName("carrier_rating")
    @Expose
    private String carrierRating;
    @SerializedName("departure_city")
    @Expose
    private String departureCity;
    @SerializedName("departure_citycode")
    @Expose
    private String departureCitycode;
    @SerializedName("departure_time")
    @Expose
    private String departureTime;
    @SerializedName("flight_no")
    @Expose
    private String flightNo;
    /**
     * The is_* flags are kept as raw strings exactly as the JSON supplies them and are not parsed
     * into booleans, so any test on them is a string comparison the caller makes.
     */
    @SerializedName("is_id_verified")
    @Expose
    private String isIdVerified;
    @SerializedName("is_trip_deletable")
    @Expose
    private String isTripDeletable;
    @SerializedName("is_trip_editable")
    @Expose
    private String isTripEditable;
    @SerializedName("is_trip_verified")
    @Expose
    private String isTripVerified;
    /**
     * status_of_trip and trip_id are the only Integer fields here. A value that Gson cannot read
     * as an integer makes parsing fail instead of being stored as text.
     */
    @SerializedName("status_of_trip")
    @Expose
    private Integer statusOfTrip;
    @SerializedName("time")
    @Expose
    private String time;
    /**
     * Dates and times are stored as plain strings with no parsing, so their format is whatever the
     * JSON sends, and comparing or sorting them is left to callers.
     */
    @SerializedName("trip_end_date")
    @Expose
    private String tripEndDate;
    @SerializedName("trip_id")
    @Expose
    private Integer tripId;
    @SerializedName("trip_start_date")
    @Expose
    private String tripStartDate;
    @SerializedName("user_name")
    @Expose
    private String userName;
    private boolean isSelected=false;

    public String getAirlines() {
        return airlines;
    }

    public String getArrivalCity() {
        return arrivalCity;
    }

    public String getArrivalCitycode() {
        return arrivalCitycode;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getCarrierImage() {
        return carrierImage;
    }

    public String getCarrierRating() {
        return carrierRating;
    }

    public String getDepartureCity() {
        return departureCity;
    }

    public String getDepartureCitycode() {
        return departureCitycode;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public String getIsIdVerified() {
        return isIdVerified;
    }

    public String getIsTripDeletable() {
        return isTripDeletable;
    }

    public String getIsTripEditable() {
        return isTripEditable;
    }

    public String getIsTripVerified() {
        return isTripVerified;
    }

    public Integer getStatusOfTrip() {
        return statusOfTrip;
    }

    public String getTime() {
        return time;
    }

    public String getTripEndDate() {
        return tripEndDate;
    }

    public Integer getTripId() {
        return tripId;
    }

    public String getTripStartDate() {
        return tripStartDate;
    }

    public String getUserName() {
        return userName;
    }

    /**
     * Reads the selection flag. It starts as false for every new instance because the field
     * initializer runs in the implicit no-argument constructor, which Gson calls when it creates
     * the object.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setAirlines(String airlines) {
        this.airlines = airlines;
    }

    public void setArrivalCity(String arrivalCity) {
        this.arrivalCity = arrivalCity;
    }

    public void setArrivalCitycode(String arrivalCitycode) {
        this.arrivalCitycode = arrivalCitycode;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setCarrierImage(String carrierImage) {
        this.carrierImage = carrierImage;
    }

    public void setCarrierRating(String carrierRating) {
        this.carrierRating = carrierRating;
    }

    public void setDepartureCity(String departureCity) {
        this.departureCity = departureCity;
    }

    public void setDepartureCitycode(String departureCitycode) {
        this.departureCitycode = departureCitycode;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setFlightNo(String flightNo) {
        this.flightNo = flightNo;
    }

    public void setIsIdVerified(String isIdVerified) {
        this.isIdVerified = isIdVerified;
    }

    public void setIsTripDeletable(String isTripDeletable) {
        this.isTripDeletable = isTripDeletable;
    }

    public void setIsTripEditable(String isTripEditable) {
        this.isTripEditable = isTripEditable;
    }

    public void setIsTripVerified(String isTripVerified) {
        this.isTripVerified = isTripVerified;
    }

    /**
     * The parameter is named selected rather than isSelected, so the assignment reaches the field
     * without a this. qualifier.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setStatusOfTrip(Integer statusOfTrip) {
        this.statusOfTrip = statusOfTrip;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTripEndDate(String tripEndDate) {
        this.tripEndDate = tripEndDate;
    }

    public void setTripId(Integer tripId) {
        this.tripId = tripId;
    }

    public void setTripStartDate(String tripStartDate) {
        this.tripStartDate = tripStartDate;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
