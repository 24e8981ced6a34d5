/*
 * Holds a reviewed user's profile summary from a rating response: name, image, verification flag,
 * joining date, several totals and a per-star breakdown of ratings. Gson fills the fields by their
 * @SerializedName keys, and the accessors only return or replace them. UserRatingModel holds one
 * instance next to its review list.
 */
package com.veldelor.model.UserRatingModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserDetails {
    /**
     * avg_rating is a string, unlike the Double rating on each ReviewList entry, so any arithmetic
     * on it needs the caller to parse it first.
     */
    @SerializedName("avg_rating")
    @Expose
    private String avgRating;
    /**
     * The one_star through five_star counts are strings as well. Summing them or comparing them as
     * numbers requires parsing, and a null from any missing key must be handled before that.
     */
    @SerializedName("five_star")
    @Expose
    private String fiveStar;
    @SerializedName("four_star")
    @Expose
    private String fourStar;
    @SerializedName("is_id_verified")
    @Expose
    private String isIdVerified;
    /**
     * joining_date is the only numeric field here and is held as a Long. A missing key leaves it
     * null, so unboxing getJoiningDate straight into a long would throw a NullPointerException.
     */
    @SerializedName("joining_date")
    @Expose
    private Long joiningDate;
    @SerializedName("one_star")
    @Expose
    private String oneStar;
    @SerializedName("three_star")
    @Expose
    private String threeStar;
    /**
     * The total_* counters are strings too, stored exactly as sent with no validation.
     */
    @SerializedName("total_earnings")
    @Expose
    private String totalEarnings;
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
    @SerializedName("user_image")
    @Expose
    private String userImage;
    @SerializedName("user_name")
    @Expose
    private String userName;

    public String getAvgRating() {
        return avgRating;
    }

    public String getFiveStar() {
        return fiveStar;
    }

    public String getFourStar() {
        return fourStar;
    }

    public String getIsIdVerified() {
        return isIdVerified;
    }

    public Long getJoiningDate() {
        return joiningDate;
    }

    public String getOneStar() {
        return oneStar;
    }

    public String getThreeStar() {
        return threeStar;
    }

    public String getTotalEarnings() {
        return totalEarnings;
    }

    public String getTotalItem() {
        return totalItem;
    }

    public String getTotalPackage() {
        return totalPackage;
    }

    public String getTotalReview() {
        return totalReview;
    }

    public String getTotalTrip() {
        return totalTrip;
    }

    public String getTwoStar() {
        return twoStar;
    }

    public String getUserImage() {
        return userImage;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvgRating(String avgRating) {
        this.avgRating = avgRating;
    }

    public void setFiveStar(String fiveStar) {
        this.fiveStar = fiveStar;
    }

    public void setFourStar(String fourStar) {
        this.fourStar = fourStar;
    }

    public void setIsIdVerified(String isIdVerified) {
        this.isIdVerified = isIdVerified;
    }

    public void setJoiningDate(Long joiningDate) {
        this.joiningDate = joiningDate;
    }

    public void setOneStar(String oneStar) {
        this.oneStar = oneStar;
    }

    public void setThreeStar(String threeStar) {
        this.threeStar = threeStar;
    }

    public void setTotalEarnings(String totalEarnings) {
        this.totalEarnings = totalEarnings;
    }

    public void setTotalItem(String totalItem) {
        this.totalItem = totalItem;
    }

    public void setTotalPackage(String totalPackage) {
        this.totalPackage = totalPackage;
    }

    public void setTotalReview(String totalReview) {
        this.totalReview = totalReview;
    }

    public void setTotalTrip(String totalTrip) {
        this.totalTrip = totalTrip;
    }

    public void setTwoStar(String twoStar) {
        this.twoStar = twoStar;
    }

    public void setUserImage(String userImage) {
        this.userImage = userImage;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
