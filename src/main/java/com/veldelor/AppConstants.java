/*
 * Central store of service addresses, single-letter type codes and intent keys, plus mutable
 * static fields that screens use as shared state, such as the current detail id, selected currency
 * and edit flags.
 */
package com.veldelor;

public class AppConstants {
    public static String BASE_URL = "https://www.travel-service.example/api/v1/";

    public static String GET_AIRPORT_URL = "http://nano.aviasales.ru/places_en?term=";
    public static String REDIRECT_URL = "https://www.travel-service.example/common/paymentprocessing";
    public static String TYPE_TRIP = "t";
    public static String TYPE_ONLINE_DETAIL = "o";
    public static String TYPE_LOCAL_DETAIL = "l";
    public static String TYPE_SHIPMENT_DETAIL = "s";
    public static String TYPE_SHIPMENT = "p";
    public static String TYPE_ITEM = "i";
    public static String TYPE_DUE_PAYMENT = "d";
    /**
     * None of these fields is final, so a value set from one screen stays visible process-wide
     * until something reassigns it.
     */
    public static String idForDetail = "";
    public static String SELECTED_CURRENCY = "USD";
    public static String itemID = "";
    public static Boolean isOnlineItemRequestEdit = false;
    public static Boolean isLocalItemRequestEdit = false;
    public static Boolean isCancelledItem = false;
    public static String mobileNoIntentType = "mobile_no";
    public static String countryCodeIntentType = "country_code";
    public static String contactType = "";

}
