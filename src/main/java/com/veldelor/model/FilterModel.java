/*
 * Holds a set of search filter choices as plain strings and can be carried as a Serializable
 * object. Every field starts non-null: the my-trips and my-request switches start at "false" and
 * the rest at an empty string, so a fresh instance reads as no filter set. Getters and setters
 * only read and write the matching field, without checks, parsing or links between fields, so
 * whatever a caller stores, including null, comes back unchanged.
 */
package com.veldelor.model;

import java.io.Serializable;

/**
 * Default Java serialization is enough here because every field is a String.
 */
public class FilterModel implements Serializable {
    /**
     * The switch fields hold the text "false" rather than a boolean, so tests on them need string
     * comparison, and a setter can store any text here.
     */
    private String filterByMyTrips = "false";
    private String filterByMyRequest = "false";
    private String storeType = "";
    private String packageSize = "";
    private String verification = "";
    /**
     * Each min and max pair is two independent strings, and nothing requires min not to exceed
     * max: storing "10" as min and "5" as max keeps both exactly as given.
     */
    private String packageWeightMin = "";
    private String packageWeightMax = "";
    private String priceValueMin = "";
    private String priceValueMax = "";
    private String offerValueMin = "";
    private String offerValueMax = "";
    private String pickupCity = "";
    private String pickupCityAr = "";
    private String pickupCountry = "";
    private String pickupCountryAr = "";
    /**
     * The country id is kept apart from the country name, and setting one leaves the other as it
     * was.
     */
    private String pickupCountryId = "";
    private String dropOffCity = "";
    private String dropOffCityAr = "";
    private String dropOffCountry = "";
    private String dropOffCountryAr = "";
    private String dropOffCountryId = "";
    /**
     * Dates are kept as whatever text the caller passes, with no format imposed or checked.
     */
    private String deliveryDateFrom = "";
    private String deliveryDateTo = "";
    /**
     * Coordinates are held as text that nothing here parses or range-checks, and they stay empty
     * until a setter fills them.
     */
    private String dropOffLatitude = "";
    private String dropOffLongitude = "";
    private String pickUpLatitude = "";
    private String pickUpLongitude = "";
    private String dropOffAirport = "";
    private String pickUpAirport = "";
    /**
     * The Iata fields are separate from the airport name fields, so the two can disagree when only
     * one of them is set.
     */
    private String dropOffAirportIata = "";
    private String pickUpAirportIata = "";
    /**
     * Unlike the switches at the top, these start as an empty string rather than "false", so an
     * unset value differs from an explicit "false".
     */
    private String isPickUpAny = "";
    private String isDropOffAny = "";

    /**
     * Getters return the stored text directly, and a value is never null unless a setter stored
     * null.
     */
    public String getDeliveryDateFrom () {
        return deliveryDateFrom;
    }

    public String getDeliveryDateTo () {
        return deliveryDateTo;
    }

    public String getDropOffAirport () {
        return dropOffAirport;
    }

    public String getDropOffAirportIata () {
        return dropOffAirportIata;
    }

    public String getDropOffCity () {
        return dropOffCity;
    }

    public String getDropOffCountry () {
        return dropOffCountry;
    }

    public String getDropOffCountryId () {
        return dropOffCountryId;
    }

    public String getDropOffLatitude () {
        return dropOffLatitude;
    }

    public String getDropOffLongitude () {
        return dropOffLongitude;
    }

    public String getFilterByMyRequest () {
        return filterByMyRequest;
    }

    public String getFilterByMyTrips () {
        return filterByMyTrips;
    }

    public String getIsDropOffAny () {
        return isDropOffAny;
    }

    public String getIsPickUpAny () {
        return isPickUpAny;
    }

    public String getOfferValueMax () {
        return offerValueMax;
    }

    public String getOfferValueMin () {
        return offerValueMin;
    }

    /**
     * Package size and store type have no fixed set of allowed values here, and any text is
     * returned as stored.
     */
    public String getPackageSize () {
        return packageSize;
    }

    public String getPackageWeightMax () {
        return packageWeightMax;
    }

    public String getPackageWeightMin () {
        return packageWeightMin;
    }

    public String getPickUpAirport () {
        return pickUpAirport;
    }

    public String getPickUpAirportIata () {
        return pickUpAirportIata;
    }

    public String getPickUpLatitude () {
        return pickUpLatitude;
    }

    public String getPickUpLongitude () {
        return pickUpLongitude;
    }

    public String getPickupCity () {
        return pickupCity;
    }

    public String getPickupCountry () {
        return pickupCountry;
    }

    public String getPickupCountryId () {
        return pickupCountryId;
    }

    public String getPriceValueMax () {
        return priceValueMax;
    }

    public String getPriceValueMin () {
        return priceValueMin;
    }

    public String getStoreType () {
        return storeType;
    }

    public String getVerification () {
        return verification;
    }

    /**
     * Setters overwrite their field unconditionally, accepting null or empty text without
     * substituting the initial default.
     */
    public void setDeliveryDateFrom (String deliveryDateFrom) {
        this.deliveryDateFrom = deliveryDateFrom;
    }

    public void setDeliveryDateTo (String deliveryDateTo) {
        this.deliveryDateTo = deliveryDateTo;
    }

    public void setDropOffAirport (String dropOffAirport) {
        this.dropOffAirport = dropOffAirport;
    }

    public void setDropOffAirportIata (String dropOffAirportIata) {
        this.dropOffAirportIata = dropOffAirportIata;
    }

    /**
     * Setting the city leaves the country, the id and the coordinates untouched, so a caller
     * changing the place must update each related field itself.
     */
    public void setDropOffCity (String dropOffCity) {
        this.dropOffCity = dropOffCity;
    }

    public void setDropOffCountry (String dropOffCountry) {
        this.dropOffCountry = dropOffCountry;
    }

    public void setDropOffCountryId (String dropOffCountryId) {
        this.dropOffCountryId = dropOffCountryId;
    }

    public void setDropOffLatitude (String dropOffLatitude) {
        this.dropOffLatitude = dropOffLatitude;
    }

    public void setDropOffLongitude (String dropOffLongitude) {
        this.dropOffLongitude = dropOffLongitude;
    }

    public void setFilterByMyRequest (String filterByMyRequest) {
        this.filterByMyRequest = filterByMyRequest;
    }

    public void setFilterByMyTrips (String filterByMyTrips) {
        this.filterByMyTrips = filterByMyTrips;
    }

    public void setIsDropOffAny (String isDropOffAny) {
        this.isDropOffAny = isDropOffAny;
    }

    public void setIsPickUpAny (String isPickUpAny) {
        this.isPickUpAny = isPickUpAny;
    }

    public void setOfferValueMax (String offerValueMax) {
        this.offerValueMax = offerValueMax;
    }

    public void setOfferValueMin (String offerValueMin) {
        this.offerValueMin = offerValueMin;
    }

    public void setPackageSize (String packageSize) {
        this.packageSize = packageSize;
    }

    public void setPackageWeightMax (String packageWeightMax) {
        this.packageWeightMax = packageWeightMax;
    }

    public void setPackageWeightMin (String packageWeightMin) {
        this.packageWeightMin = packageWeightMin;
    }

    public void setPickUpAirport (String pickUpAirport) {
        this.pickUpAirport = pickUpAirport;
    }

    public void setPickUpAirportIata (String pickUpAirportIata) {
        this.pickUpAirportIata = pickUpAirportIata;
    }

    public void setPickUpLatitude (String pickUpLatitude) {
        this.pickUpLatitude = pickUpLatitude;
    }

    public void setPickUpLongitude (String pickUpLongitude) {
        this.pickUpLongitude = pickUpLongitude;
    }

    public void setPickupCity (String pickupCity) {
        this.pickupCity = pickupCity;
    }

    public void setPickupCountry (String pickupCountry) {
        this.pickupCountry = pickupCountry;
    }

    public void setPickupCountryId (String pickupCountryId) {
        this.pickupCountryId = pickupCountryId;
    }

    public void setPriceValueMax (String priceValueMax) {
        this.priceValueMax = priceValueMax;
    }

    public void setPriceValueMin (String priceValueMin) {
        this.priceValueMin = priceValueMin;
    }

    public void setStoreType (String storeType) {
        this.storeType = storeType;
    }

    public void setVerification (String verification) {
        this.verification = verification;
    }
}
