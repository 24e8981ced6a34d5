/*
 * Gson model for the user's notification settings, with each switch held as a string read from the
 * JSON keys new_messages, new_package, offer_status and push_notfication.
 */
package com.veldelor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetNotificationSettingModel {

    @Expose
    @SerializedName("new_messages")
    private String newMessages;

    @Expose
    @SerializedName("new_package")
    private String newPackage;

    @Expose
    @SerializedName("offer_status")
    private String offerStatus;

    /**
     * The name in SerializedName must match the JSON key exactly, so changing the spelling
     * push_notfication would stop this value from loading. The field and its accessors use the
     * same spelling.
     */
    @Expose
    @SerializedName("push_notfication")
    private String pushNotfication;

    /**
     * No conversion to booleans takes place: each getter returns the raw string, or null when the
     * key was absent from the reply.
     */
    public String getNewMessages () {
        return newMessages;
    }

    public String getNewPackage () {
        return newPackage;
    }

    public String getOfferStatus () {
        return offerStatus;
    }

    public String getPushNotfication () {
        return pushNotfication;
    }

    public void setNewMessages (String newMessages) {
        this.newMessages = newMessages;
    }

    public void setNewPackage (String newPackage) {
        this.newPackage = newPackage;
    }

    public void setOfferStatus (String offerStatus) {
        this.offerStatus = offerStatus;
    }

    public void setPushNotfication (String pushNotfication) {
        this.pushNotfication = pushNotfication;
    }
}
