/*
 * Holds four independent String flags decoded by Gson from the keys is_id_verified,
 * is_passport_verified and their two is_waiting_for_* counterparts. Each flag has a getter and
 * setter that pass the value through unchanged.
 */
package com.veldelor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class VerifiedDocumentModel {

    /**
     * The flags are independent Strings, so nothing here rules out combinations such as a verified
     * flag and a waiting flag both being set. Any precedence between them is left to callers.
     */
    @SerializedName("is_id_verified")
    @Expose
    private String isIdVerified;
    @SerializedName("is_passport_verified")
    @Expose
    private String isPassportVerified;
    @SerializedName("is_waiting_for_passport_verification")
    @Expose
    private String isWaitingForPassportVerification;
    @SerializedName("is_waiting_for_verification")
    @Expose
    private String isWaitingForVerification;

    /**
     * A missing key leaves null, so a check written as "value".equals(getIsIdVerified()) avoids
     * the NullPointerException that calling equals on the getter's result would risk.
     */
    public String getIsIdVerified() {
        return isIdVerified;
    }

    public String getIsPassportVerified() {
        return isPassportVerified;
    }

    public String getIsWaitingForPassportVerification() {
        return isWaitingForPassportVerification;
    }

    public String getIsWaitingForVerification() {
        return isWaitingForVerification;
    }

    public void setIsIdVerified(String isIdVerified) {
        this.isIdVerified = isIdVerified;
    }

    public void setIsPassportVerified(String isPassportVerified) {
        this.isPassportVerified = isPassportVerified;
    }

    public void setIsWaitingForPassportVerification(String isWaitingForPassportVerification) {
        this.isWaitingForPassportVerification = isWaitingForPassportVerification;
    }

    public void setIsWaitingForVerification(String isWaitingForVerification) {
        this.isWaitingForVerification = isWaitingForVerification;
    }

}
