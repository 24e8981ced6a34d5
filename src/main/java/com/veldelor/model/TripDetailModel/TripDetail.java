/*
 * Holds the full detail of one trip as Gson reads it from JSON. It carries airports with IATA
 * codes, cities, countries and coordinates for both ends; the carrier name, image and rating; trip
 * dates and times; string fields whose keys start with is_; request data; and a list of Flight
 * legs. Each field is filled from the JSON key named in its @SerializedName, and a missing key
 * leaves the field null. TripDetailModel wraps one instance, and getFlight gives the per-leg
 * breakdown.
 */
package com.veldelor.model.TripDetailModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TripDetail {

    /**
     * This top-level airlines value is separate from the airlines field inside each Flight, and
     * nothing here keeps the two in step.
     */
    @SerializedName("airlines")
    @Expose
    private String airlines;
    @SerializedName("arival_airport_iata")
    @Expose
    private String arivalAirportIata;
    @SerializedName("arrival_airpot")
    @Expose
    private String arrivalAirpot;
    @SerializedName("arrival_city")
    @Expose
    private String arrivalCity;
    @SerializedName("arrival_country")
    @Expose
    private String arrivalCountry;
    /**
     * Latitude and longitude arrive as strings. Double.parseDouble on them throws
     * NullPointerException when the key was missing and NumberFormatException when the text is not
     * a number.
     */
    @SerializedName("arrival_lat")
    @Expose
    private String arrivalLat;
    @SerializedName("arrival_long")
    @Expose
    private String arrivalLong;
    @SerializedName("arrival_time")
    @Expose
    private String arrivalTime;
    /**
     * City code for the arrival end, kept apart from the airport IATA code above; neither is
     * derived from the other.
     */
    @SerializedName("arrivalcity_code")
    @Expose
    private String arrivalcityCode;
    @SerializedName("carrier_image")
    @Expose
    private String carrierImage;
    @SerializedName("carrier_name")
    @Expose
    private String carrierName;
    /**
     * Only carrierRating is a Double. A missing rating yields null, so unboxing it to a double for
     * display throws NullPointerException.
     */
    @SerializedName("carrier_rating")
    @Expose
    private Double carrierRating;
    /**
     * The departure fields mirror the arrival block above, field for field, each with its own JSON
     * key spelling.
     */
    @SerializedName("departure_aiport")
    @Expose
    private String departureAiport;
    @SerializedName("departure_aiport_iata")
    @Expose
    private String departureAiportIata;
    @SerializedName("departure_city")
    @Expose
    private String departureCity;
    @SerializedName("departure_country")
    @Expose
    private String departureCountry;
    @SerializedName("departure_lat")
    @Expose
    private String departureLat;
    @SerializedName("departure_long")
    @Expose
    private String departureLong;
    @SerializedName("departure_time")
    @Expose
    private String departureTime;
    @SerializedName("departurecity_code")
    @Expose
    private String departurecityCode;
    @SerializedName("flight_number")
    @Expose
    private String flightNumber;
    /**
     * The is_ fields are Strings, not booleans, so callers test them by comparing text and get
     * null when the key is absent.
     */
    @SerializedName("is_bookmark")
    @Expose
    private String isBookmark;
    @SerializedName("is_dropoff_any")
    @Expose
    private String isDropoffAny;
    @SerializedName("is_id_verified")
    @Expose
    private String isIdVerified;
    @SerializedName("is_my_post")
    @Expose
    private String isMyPost;
    @SerializedName("is_pickup_any")
    @Expose
    private String isPickupAny;
    @SerializedName("is_trip_verified")
    @Expose
    private String isTripVerified;
    /**
     * Kept as text; to use it as a number, parse it with Integer.parseInt, which throws on null or
     * non-numeric text.
     */
    @SerializedName("request_count")
    @Expose
    private String requestCount;
    /**
     * Kept as text, separate from the numeric tripId.
     */
    @SerializedName("request_unique_id")
    @Expose
    private String requestUniqueId;
    /**
     * statusOfTrip, tripId and userId are boxed Integers, so each is null when its key is missing,
     * and unboxing it then throws NullPointerException.
     */
    @SerializedName("status_of_trip")
    @Expose
    private Integer statusOfTrip;
    /**
     * ticketImage and carrierImage hold whatever string the server sends; nothing here loads or
     * checks them.
     */
    @SerializedName("ticket_image")
    @Expose
    private String ticketImage;
    /**
     * The start and end dates stay strings in the server's format; this class computes no duration
     * or order between them.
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
    /**
     * tripTime is a separate string from the start and end dates, and nothing here combines them.
     */
    @SerializedName("trip_time")
    @Expose
    private String tripTime;
    @SerializedName("user_id")
    @Expose
    private Integer userId;

    /**
     * Starts null and stays null after Gson parsing when the flight key is absent, so loop over
     * getFlight only after a null check.
     */
    @SerializedName("flight")
    @Expose
    private List<Flight> flight = null;

    /**
     * Getters return fields as stored, so each may be null for a key the JSON left out.
     */
    public String getAirlines() {
        return airlines;
    }

    public String getArivalAirportIata() {
        return arivalAirportIata;
    }

    public String getArrivalAirpot() {
        return arrivalAirpot;
    }

    public String getArrivalCity() {
        return arrivalCity;
    }

    public String getArrivalCountry() {
        return arrivalCountry;
    }

    public String getArrivalLat() {
        return arrivalLat;
    }

    public String getArrivalLong() {
        return arrivalLong;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getArrivalcityCode() {
        return arrivalcityCode;
    }

    public String getCarrierImage() {
        return carrierImage;
    }

    public String getCarrierName() {
        return carrierName;
    }

    public Double getCarrierRating() {
        return carrierRating;
    }

    public String getDepartureAiport() {
        return departureAiport;
    }

    public String getDepartureAiportIata() {
        return departureAiportIata;
    }

    public String getDepartureCity() {
        return departureCity;
    }

    public String getDepartureCountry() {
        return departureCountry;
    }

    public String getDepartureLat() {
        return departureLat;
    }

    public String getDepartureLong() {
        return departureLong;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getDeparturecityCode() {
        return departurecityCode;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object.
     */
    public List<Flight> getFlight() {
        return flight;
    }

    public String getFlightNumber() {
        return flightNumber;
    }

    public String getIsBookmark() {
        return isBookmark;
    }

    public String getIsDropoffAny() {
        return isDropoffAny;
    }

    public String getIsIdVerified() {
        return isIdVerified;
    }

    public String getIsMyPost() {
        return isMyPost;
    }

    public String getIsPickupAny() {
        return isPickupAny;
    }

    public String getIsTripVerified() {
        return isTripVerified;
    }

    public String getRequestCount() {
        return requestCount;
    }

    public String getRequestUniqueId() {
        return requestUniqueId;
    }

    /**
     * Returned as sent; this class attaches no meaning to the numbers.
     */
    public Integer getStatusOfTrip() {
        return statusOfTrip;
    }

    public String getTicketImage() {
        return ticketImage;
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

    public String getTripTime() {
        return tripTime;
    }

    public Integer getUserId() {
        return userId;
    }

    public void setAirlines(String airlines) {
        this.airlines = airlines;
    }

    public void setArivalAirportIata(String arivalAirportIata) {
        this.arivalAirportIata = arivalAirportIata;
    }

    public void setArrivalAirpot(String arrivalAirpot) {
        this.arrivalAirpot = arrivalAirpot;
    }

    public void setArrivalCity(String arrivalCity) {
        this.arrivalCity = arrivalCity;
    }

    public void setArrivalCountry(String arrivalCountry) {
        this.arrivalCountry = arrivalCountry;
    }

    public void setArrivalLat(String arrivalLat) {
        this.arrivalLat = arrivalLat;
    }

    public void setArrivalLong(String arrivalLong) {
        this.arrivalLong = arrivalLong;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setArrivalcityCode(String arrivalcityCode) {
        this.arrivalcityCode = arrivalcityCode;
    }

    public void setCarrierImage(String carrierImage) {
        this.carrierImage = carrierImage;
    }

    public void setCarrierName(String carrierName) {
        this.carrierName = carrierName;
    }

    public void setCarrierRating(Double carrierRating) {
        this.carrierRating = carrierRating;
    }

    public void setDepartureAiport(String departureAiport) {
        this.departureAiport = departureAiport;
    }

    public void setDepartureAiportIata(String departureAiportIata) {
        this.departureAiportIata = departureAiportIata;
    }

    public void setDepartureCity(String departureCity) {
        this.departureCity = departureCity;
    }

    public void setDepartureCountry(String departureCountry) {
        this.departureCountry = departureCountry;
    }

    public void setDepartureLat(String departureLat) {
        this.departureLat = departureLat;
    }

    public void setDepartureLong(String departureLong) {
        this.departureLong = departureLong;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setDeparturecityCode(String departurecityCode) {
        this.departurecityCode = departurecityCode;
    }

    /**
     * Takes an ArrayList while the field and the getter use List, so a caller holding another List
     * type must copy it into an ArrayList first. The reference is stored without copying.
     */
    public void setFlight(ArrayList<Flight> flight) {
        this.flight = flight;
    }

    public void setFlightNumber(String flightNumber) {
        this.flightNumber = flightNumber;
    }

    public void setIsBookmark(String isBookmark) {
        this.isBookmark = isBookmark;
    }

    public void setIsDropoffAny(String isDropoffAny) {
        this.isDropoffAny = isDropoffAny;
    }

    public void setIsIdVerified(String isIdVerified) {
        this.isIdVerified = isIdVerified;
    }

    public void setIsMyPost(String isMyPost) {
        this.isMyPost = isMyPost;
    }

    public void setIsPickupAny(String isPickupAny) {
        this.isPickupAny = isPickupAny;
    }

    public void setIsTripVerified(String isTripVerified) {
        this.isTripVerified = isTripVerified;
    }

    public void setRequestCount(String requestCount) {
        this.requestCount = requestCount;
    }

    public void setRequestUniqueId(String requestUniqueId) {
        this.requestUniqueId = requestUniqueId;
    }

    public void setStatusOfTrip(Integer statusOfTrip) {
        this.statusOfTrip = statusOfTrip;
    }

    public void setTicketImage(String ticketImage) {
        this.ticketImage = ticketImage;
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

    public void setTripTime(String tripTime) {
        this.tripTime = tripTime;
    }

    /**
     * Like the other setters, it stores the value without checks, so passing null clears the
     * field.
     */
    public void setUserId(Integer userId) {
        this.userId = userId;
    }
}
