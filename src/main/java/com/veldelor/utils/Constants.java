package com.veldelor.utils;

/**
 * Intent extra keys: the picked airport (SelectAirportActivity result), the picked address
 * (MapActivity result) and the push notification extras handed to MainActivity.
 */
public class Constants {

    public static final String AIRPORT = "airport";
    public static final String AIRPORT_IATA = "airport_iata";
    public static final String CITY = "city";
    public static final String COUNTRY = "country";
    public static final String LATITUDE = "latitude";
    public static final String LONGITUDE = "longitude";
    public static final String IS_ANY = "is_any";
    /**
     * Read as the literal "address" by CompleteProfileActivity and OnlineStoreFragment.
     */
    public static final String ADDRESS = "address";

    public static final String FROM_NOTIFICATION = "from_notification";
    public static final String TYPE = "type";
    public static final String TITLE = "title";
    public static final String MESSAGE = "message";
    public static final String ID = "id";
    public static final String OFFERID = "offerid";
    public static final String OFFERIDDETAIL = "offeriddetail";
}
