/*
 * Holds the figures of a user dashboard as Gson reads them from one JSON reply. These are account
 * credit with a base value and a currency, rating counts per star level and an average, and totals
 * for trips, items, packages, reviews and earnings. There are also payout and payment flags, a
 * notification count, an offers id, a user name and a joining date. Every value except joiningDate
 * is a String, so callers parse numbers themselves, and the class adds no logic beyond getters and
 * setters.
 */
package com.veldelor.model.DashBoardDataModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DashBoardDataModel {
    /**
     * Kept as text as sent. Adding it to other amounts needs parsing first, and a null or
     * non-numeric value would make such a parse throw.
     */
    @SerializedName("account_credit")
    @Expose
    private String accountCredit;
    @SerializedName("avg_rating")
    @Expose
    private String avgRating;
    /**
     * A separate field from accountCredit; nothing here derives one from the other, so both must
     * be read from the reply.
     */
    @SerializedName("base_account_credit")
    @Expose
    private String baseAccountCredit;
    @SerializedName("currency")
    @Expose
    private String currency;
    /**
     * The five per-star counts, fiveStar through oneStar, are independent strings, and nothing
     * here checks that they add up to totalReview or match avgRating.
     */
    @SerializedName("five_star")
    @Expose
    private String fiveStar;
    @SerializedName("four_star")
    @Expose
    private String fourStar;
    /**
     * A flag held as text. This class gives no meaning to its values, so the check lives with the
     * caller.
     */
    @SerializedName("is_payment_due")
    @Expose
    private String isPaymentDue;
    @SerializedName("is_payout_information_added")
    @Expose
    private String isPayoutInformationAdded;
    /**
     * The only non-String field: a boxed Long that is null when the key is missing, so unboxing it
     * into a long without a check throws NullPointerException.
     */
    @SerializedName("joining_date")
    @Expose
    private Long joiningDate;
    /**
     * A String, so a badge that shows it needs Integer.parseInt or similar first.
     */
    @SerializedName("notification_count")
    @Expose
    private String notificationCount;
    @SerializedName("offers_id")
    @Expose
    private String offersId;
    @SerializedName("one_star")
    @Expose
    private String oneStar;
    @SerializedName("three_star")
    @Expose
    private String threeStar;
    /**
     * Earnings kept as text, with no link in code to the currency field.
     */
    @SerializedName("total_earnings")
    @Expose
    private String totalEarnings;
    /**
     * The totals for items, packages, reviews and trips all arrive as strings, and a missing key
     * leaves null, not zero.
     */
    @SerializedName("total_item")
    @Expose
    private String totalItem;
    @SerializedName("total_package")
    @Expose
    private String totalPackage;
    @SerializedName("total_review")
    @Expose
    private String totalReview;
    @SerializedName("total_trip")
    @Expose
    private String totalTrip;
    @SerializedName("two_star")
    @Expose
    private String twoStar;
    @SerializedName("user_name")
    @Expose
    private String userName;

    public String getAccountCredit() {
        return accountCredit;
    }

    public void setAccountCredit(String accountCredit) {
        this.accountCredit = accountCredit;
    }

    public String getAvgRating() {
        return avgRating;
    }

    public void setAvgRating(String avgRating) {
        this.avgRating = avgRating;
    }

    public String getBaseAccountCredit() {
        return baseAccountCredit;
    }

    public void setBaseAccountCredit(String baseAccountCredit) {
        this.baseAccountCredit = baseAccountCredit;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getFiveStar() {
        return fiveStar;
    }

    public void setFiveStar(String fiveStar) {
        this.fiveStar = fiveStar;
    }

    public String getFourStar() {
        return fourStar;
    }

    public void setFourStar(String fourStar) {
        this.fourStar = fourStar;
    }

    public String getIsPaymentDue() {
        return isPaymentDue;
    }

    public void setIsPaymentDue(String isPaymentDue) {
        this.isPaymentDue = isPaymentDue;
    }

    public String getIsPayoutInformationAdded() {
        return isPayoutInformationAdded;
    }

    public void setIsPayoutInformationAdded(String isPayoutInformationAdded) {
        this.isPayoutInformationAdded = isPayoutInformationAdded;
    }

    public Long getJoiningDate() {
        return joiningDate;
    }

    public void setJoiningDate(Long joiningDate) {
        this.joiningDate = joiningDate;
    }

    public String getNotificationCount() {
        return notificationCount;
    }

    public void setNotificationCount(String notificationCount) {
        this.notificationCount = notificationCount;
    }

    public String getOffersId() {
        return offersId;
    }

    public void setOffersId(String offersId) {
        this.offersId = offersId;
    }

    public String getOneStar() {
        return oneStar;
    }

    public void setOneStar(String oneStar) {
        this.oneStar = oneStar;
    }

    public String getThreeStar() {
        return threeStar;
    }

    public void setThreeStar(String threeStar) {
        this.threeStar = threeStar;
    }

    public String getTotalEarnings() {
        return totalEarnings;
    }

    public void setTotalEarnings(String totalEarnings) {
        this.totalEarnings = totalEarnings;
    }

    public String getTotalItem() {
        return totalItem;
    }

    public void setTotalItem(String totalItem) {
        this.totalItem = totalItem;
    }

    public String getTotalPackage() {
        return totalPackage;
    }

    public void setTotalPackage(String totalPackage) {
        this.totalPackage = totalPackage;
    }

    public String getTotalReview() {
        return totalReview;
    }

    public void setTotalReview(String totalReview) {
        this.totalReview = totalReview;
    }

    public String getTotalTrip() {
        return totalTrip;
    }

    public void setTotalTrip(String totalTrip) {
        this.totalTrip = totalTrip;
    }

    public String getTwoStar() {
        return twoStar;
    }

    public void setTwoStar(String twoStar) {
        this.twoStar = twoStar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
