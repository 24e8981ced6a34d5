/*
 * Holds a Gson-decoded user reply: email and merge flags as Strings, a message, and a nested user
 * object, with plain accessors.
 */
package com.veldelor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDataModel {

    /**
     * Flags are kept as the text received, so checks compare Strings, and a missing key leaves
     * null.
     */
    @SerializedName("email_required")
    @Expose
    private String emailRequired;
    @SerializedName("is_email_registered")
    @Expose
    private String isEmailRegistered;
    @SerializedName("is_merge")
    @Expose
    private String isMerge;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * The JSON key is "user", but the field and its accessors use the name userInfo. Gson builds a
     * UserInfo from that nested object, and the field stays null when the key is missing or null.
     */
    @SerializedName("user")
    @Expose
    private UserInfo userInfo;

    public String getEmailRequired() {
        return emailRequired;
    }

    public String getIsEmailRegistered() {
        return isEmailRegistered;
    }

    public String getIsMerge() {
        return isMerge;
    }

    public String getMessage() {
        return message;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setEmailRequired(String emailRequired) {
        this.emailRequired = emailRequired;
    }

    public void setIsEmailRegistered(String isEmailRegistered) {
        this.isEmailRegistered = isEmailRegistered;
    }

    public void setIsMerge(String isMerge) {
        this.isMerge = isMerge;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
