/*
 * Gson target for the profile reply: each snake_case key is mapped to a String field through
 * @SerializedName, and the getters only read those fields back, with no parsing or defaults.
 */
package com.veldelor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The signed-in user's profile. Every field is text; callers store String.valueOf(...) of
 * each, so an absent key is kept as the text "null".
 */
public class UserInfo {

    @SerializedName("account_credit")
    @Expose
    private String accountCredit;
    @SerializedName("account_credit_currency")
    @Expose
    private String accountCreditCurrency;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("city_id")
    @Expose
    private String cityId;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    @SerializedName("country_id")
    @Expose
    private String countryId;
    /**
     * The birth date is kept as the raw text the server sends; nothing here parses or checks its
     * format.
     */
    @SerializedName("dob")
    @Expose
    private String dob;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("gender_str")
    @Expose
    private String genderStr;
    /**
     * These flags are text rather than booleans, so a check must compare strings; a missing key
     * leaves the field null.
     */
    @SerializedName("is_email_verified")
    @Expose
    private String isEmailVerified;
    @SerializedName("is_mobile_verified")
    @Expose
    private String isMobileVerified;
    @SerializedName("is_profile_completed")
    @Expose
    private String isProfileCompleted;
    @SerializedName("joining_date")
    @Expose
    private String joiningDate;
    @SerializedName("language")
    @Expose
    private String language;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;
    @SerializedName("mobile_otp")
    @Expose
    private String mobileOtp;
    /**
     * The field name ends in "ID" while the key is "paypal_id"; only the annotation ties them, so
     * a field rename is harmless but a key change is not.
     */
    @SerializedName("paypal_id")
    @Expose
    private String paypalID;
    @SerializedName("profile_image")
    @Expose
    private String profileImage;

    /**
     * Credit and its currency come as separate texts; the amount is not turned into a number here,
     * so formatting and arithmetic belong to the caller.
     */
    public String getAccountCredit() {
        return accountCredit;
    }

    public String getAccountCreditCurrency() {
        return accountCreditCurrency;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCityId() {
        return cityId;
    }

    public String getCountry() {
        return country;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCountryId() {
        return countryId;
    }

    public String getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGenderStr() {
        return genderStr;
    }

    public String getIsEmailVerified() {
        return isEmailVerified;
    }

    public String getIsMobileVerified() {
        return isMobileVerified;
    }

    public String getIsProfileCompleted() {
        return isProfileCompleted;
    }

    public String getJoiningDate() {
        return joiningDate;
    }

    public String getLanguage() {
        return language;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getMobileOtp() {
        return mobileOtp;
    }

    public String getPaypalID() {
        return paypalID;
    }

    public String getProfileImage() {
        return profileImage;
    }
}
