/*
 * Holds the string keys under which user profile, verification, token and account values are
 * saved. The values are plain strings that can be passed as keys to SessionManager's
 * getValueFromKey, getFlagFromKey and storeUserData.
 */
package com.veldelor.utils.pref;

/*

    NOTE: This is a class that contains all the preference keys.

    **/
public class PreferenceKeys {
    /**
     * The string value, not the constant name, is what gets stored, so changing a value leaves
     * entries saved under the old string unread.
     */
    public static final String KEY_IS_LOGGED_IN = "is_logged_in";
    public static final String KEY_FIRST_NAME = "first_name";
    public static final String KEY_LAST_NAME = "last_name";
    public static final String KEY_EMAIL = "email";
    public static final String KEY_COUNTRY = "country";
    public static final String KEY_COUNTRY_ID = "country_id";
    public static final String KEY_COUNTRY_CODE = "country_code";
    public static final String KEY_MOBILE_NUMBER = "mobile_number";
    public static final String KEY_DOB = "dob";
    public static final String KEY_GENDER = "gender";
    public static final String KEY_CITY_ID = "city_id";
    public static final String KEY_CITY = "city";
    public static final String KEY_ADDRESS = "address";
    /**
     * These keys share one store with SessionManager's KEY_FIREBASE_TOKEN (token_fcm) and
     * KEY_FIREBASE_TOKEN_UPDATED, so every value here must differ from those; a duplicate string
     * would make two settings overwrite each other.
     */
    public static final String KEY_TOKEN = "token";
    public static final String KEY_TOKEN_TYPE = "token_token";

    public static final String KEY_IS_PROFILE_COMPLETED = "is_profile_completed";

    public static final String KEY_LANGUAGE_SELECTION = "selected_language";
    public static final String KEY_IS_WAITING_FOR_VERIFICATION = "is_waiting_for_verification";
    public static final String KEY_JOINING_DATE = "joining_date";

    public static final String KEY_IS_MOBIOLE_VERIFIED = "is_mobile_verified";
    public static final String KEY_IS_EMAIL_VERIFIED = "is_email_verified";
    public static final String KEY_IS_ID_VERIFIED = "is_id_verified";
    public static final String KEY_PAYPAL_ID = "paypal_id";
    public static final String KEY_IS_PAYOUT_INFORMATION_ADDED = "is_payout_information_added";

    public static final String KEY_PROFILE_IMAGE = "profile_image";
    public static final String KEY_MOBIL_OTP = "mobile_otp";

    public static final String KEY_IS_SOCIAL = "is_social";

    public static final String KEY_ACCOUNT_CREDIT = "account_credit";
    public static final String KEY_ACCOUNT_CRADIT_CURRENCY = "account_cradit_currency";

}
