/*
 * Carries a user's bank payout details as Gson maps them from JSON: account name and number, a
 * bank id, an IFSC code and a mobile number, all kept as strings with plain accessors.
 */
package com.veldelor.model.BankDetailModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankDetailModel {
    @SerializedName("acc_name")
    @Expose
    private String accName;
    /**
     * Held as a String so that leading zeros and long digit runs survive intact, which a numeric
     * type would lose.
     */
    @SerializedName("bank_account")
    @Expose
    private String bankAccount;
    @SerializedName("bank_id")
    @Expose
    private String bankId;
    @SerializedName("bank_ifsc")
    @Expose
    private String bankIfsc;
    @SerializedName("user_mobile")
    @Expose
    private String userMobile;

    public String getAccName() {
        return accName;
    }

    public void setAccName(String accName) {
        this.accName = accName;
    }

    public String getBankAccount() {
        return bankAccount;
    }

    public void setBankAccount(String bankAccount) {
        this.bankAccount = bankAccount;
    }

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankIfsc() {
        return bankIfsc;
    }

    public void setBankIfsc(String bankIfsc) {
        this.bankIfsc = bankIfsc;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public void setUserMobile(String userMobile) {
        this.userMobile = userMobile;
    }

}
