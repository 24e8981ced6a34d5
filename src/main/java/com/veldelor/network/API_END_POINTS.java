/*
 * Holds the relative paths of a remote HTTP API as string constants, grouped by feature area:
 * users, common lookups, items, trips, offers, contacts, bank accounts, notifications, ratings and
 * support. Each value is a path with no host and no leading slash, so a base address has to be put
 * in front of it before a request can be made. The class has no state and no methods. Every member
 * is a public static final String initialised with a literal, so Java treats it as a compile-time
 * constant and copies the text into any class that reads it. Editing a value therefore takes
 * effect only in code that is recompiled.
 */
package com.veldelor.network;

/**
 * No constructor is declared, so Java supplies a public no-argument one; an instance would carry
 * nothing, since every member is static.
 */
public class API_END_POINTS {

    /*----------------------------------- USER APIs ---------------------------------------*/
    public static final String USER_REGISTER = "user/register";
    public static final String USER_LOGIN_NORMAL = "user/login";
    public static final String USER_LOGIN_SOCIAL = "user/sociallogin";
    public static final String RESEND_EMAIL = "user/resendverificationmail";
    public static final String GET_TOKEN = "user/gettoken";
    /**
     * Although listed with the user calls, this path sits under common/, and CHANGE_CURRENCY below
     * sits under currency/. The first path segment decides where a request goes; the group heading
     * does not.
     */
    public static final String UPDATE_LANGUAGE = "common/updatelanguage";
    public static final String UPDATE_PROFILE = "user/updateprofile";
    public static final String FORGOT_PASSWORD = "user/forgotpassword";
    public static final String CHANGE_PASSWORD = "user/changepassword";
    public static final String DASBOARD_DATA = "user/dashboard";
    public static final String LOGOUT = "user/logout";
    public static final String CHANGE_CURRENCY = "currency/changecurrency";
    public static final String MANAGE_BOOKMARK = "user/managebookmarks";
    /**
     * Both bookmark listings are under item/, while changing bookmarks goes to
     * user/managebookmarks.
     */
    public static final String BOOKMARK_GET_ITEM_LIST = "item/bookmarkgetitemlist";
    public static final String BOOKMARK_GET_TRIP_LIST = "item/bookmarkgettriplist";
    public static final String GET_DOCUMENT_TYPE = "common/getdocumenttypelist";
    public static final String UPDATE_DOCUMENT = "user/updateuserdocument";
    public static final String GET_DOCUMENT_LIST = "user/getuserdocument";
    public static final String GET_VERIFIED_DOCUMENT = "user/getverifieduserdocument";
    /**
     * The value keeps its capital letter and its spelling exactly as written. The constant name
     * and the path do not share wording, so searching by one will not find the other.
     */
    public static final String GET_SUGGESTION = "common/Addsugestion";
    public static final String SEND_OTP = "user/sendotp";
    public static final String VERIFY_OTP = "user/verifyotp";
    public static final String RE_SEND_OTP = "user/resendotp";
    /*----------------------------------- COMMON APIs ---------------------------------------*/
    public static final String GET_ITEM_CATEGORY = "common/getcategory";
    public static final String COUNTRY_LIST = "common/countrylist";
    public static final String CITY_LIST = "common/getcitylist";
    public static final String GET_CURRENCY = "currency/getcurrency";
    public static final String GET_INSURANCE_AMOUNT = "common/getinsuranceamount";
    public static final String GET_ACCOUNT_CREDIT = "common/getaccountcredit";
    public static final String PACKAGE_SIZE_INFO = "common/getpackagesizeinfo";
    public static final String GET_CMS_PAGES = "common/getcmspages";
    public static final String GET_AIRPORT_LIST = "airport/airportlist";
    /*----------------------------------- ITEM API --------------------------------------------*/
    public static final String ITEM_LIST = "item/getitemlist";
    public static final String GET_ITEM_DETAIL = "item/getitemdetails";
    public static final String DELETE_ITEM_OR_TRIP = "item/delete";
    /*----------------------------------- TRIP API --------------------------------------------*/
    public static final String GET_TRIP_DETAIL = "trip/get";
    public static final String TRIP_LIST = "trip/list";
    public static final String ADD_TRIP = "trip/add";
    public static final String FLIGHT_DETAILS = "trip/fetchflightdetails";
    /*----------------------------------- OFFER API --------------------------------------------*/
    public static final String ITEM_REQUEST_ONLINE = "item/itemrequest";
    public static final String OFFER_TO_SHIPPERS = "offer/offerfromrequesterlist";
    public static final String OFFER_DETAILS = "offer/getofferdetails";
    public static final String OFFER_TO_CARRIERS = "offer/offerfromcarrierlist";
    public static final String GET_MESSAGE_LIST = "offer/getmessages";
    public static final String CHANGE_STATUS = "offer/changestatus";
    public static final String SHIPMENT_COST = "item/shipmentcostcalc";
    public static final String SHIP_PACKAGE = "item/shippackage";
    public static final String GENERATE_PIN = "offer/generatepin";
    public static final String VERIFY_PIN = "offer/verifypin";
    /**
     * This path uses the singular payment/ prefix, while the bank-account group below uses
     * payments/. They are distinct strings, so one cannot stand in for the other.
     */
    public static final String UPDATE_PAYMENT_STATUS = "payment/updatepaymentstatus";
    public static final String APPLY_PROMO_CODE = "promo/applypromo";
    public static final String GET_PROMO_LIST = "promo/getpromo";
    /*----------------------------------- USER CONTACT API --------------------------------------------*/
    public static final String ADD_CONTACT = "usercontact/addcontact";
    public static final String GET_CONTACT_LIST = "usercontact/getlist";
    public static final String DELETE_CONTACT = "usercontact/deletecontact";
    public static final String EDIT_CONTACT = "usercontact/editcontact";
    /*----------------------------------- BANK ACCOUNT API --------------------------------------------*/
    public static final String ADD_PAYPAL_ID = "payments/addpaypalid";
    public static final String ADD_USER_BANK = "payments/adduserbank";
    public static final String UPDATE_USER_BANK = "payments/updateuserbank";
    public static final String GET_BANK_DATA = "payments/getuserbank";
    /**
     * This holds the same string as GET_BANK_DATA, so both constants send requests to one path.
     * Since each is a separate literal, editing one leaves the other unchanged.
     */
    public static final String GET_BANK_ID = "payments/getuserbank";
    /*-------------------------------------- NOTIFICATION ----------------------------------------------*/
    public static final String GET_NOTIFICATION_SETTING = "notifications/getnotifications";
    public static final String NOTIFICATION_LIST = "notifications/getnotificationlist";
    public static final String SET_NOTIFICATION_SETTING = "notifications/setnotifications";
    public static final String CLEARALL_NOTIFICATION = "notifications/clearnotifications";
    /*----------------------------------- Rating APIs ---------------------------------------*/
    public static final String GET_RATINGS = "rating/getuserrating";
    public static final String GIVE_RATING = "rating/giverating";
    public static final String REPORT_AS_INAPPROPRIATE = "rating/reportasinappropriate";
    /*------------------------------------ Contact Support ---------------------------------------*/
    public static final String GET_CONTACT_SUPPORT_CATEGORY = "supportcategory/getsupportcategory";
    /**
     * Unlike the rest of the file, this path and ENDPOINT_UPDATE_DEVICE have no prefix segment.
     * Each is a single word that goes straight after whatever base address is used.
     */
    public static final String SUBMIT_CONTACT_SUPPORT = "contactsupport";

    public static final String ENDPOINT_UPDATE_DEVICE = "updatedeviceid";
}
