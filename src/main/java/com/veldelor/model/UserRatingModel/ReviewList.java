/*
 * Holds one review entry from a user-rating JSON response, mapped field by field through Gson's
 * @SerializedName. UserRatingModel collects these in its review list, and the accessors pass
 * values through unchanged.
 */
package com.veldelor.model.UserRatingModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ReviewList {
    /**
     * created_on is read as a Long, so a numeric JSON value fits without the 32-bit limit of
     * Integer. Its unit is not interpreted here, and this class does no conversion to a date.
     */
    @SerializedName("created_on")
    @Expose
    private Long createdOn;
    /**
     * is_appropriate stays a string as received rather than a boolean, so callers compare its text
     * themselves.
     */
    @SerializedName("is_appropriate")
    @Expose
    private String isAppropriate;
    /**
     * rating is a Double, so fractional values survive parsing. Like every other field here, it is
     * null when its key is missing from the JSON.
     */
    @SerializedName("rating")
    @Expose
    private Double rating;
    @SerializedName("review_text")
    @Expose
    private String reviewText;
    @SerializedName("reviewed_by_image")
    @Expose
    private String reviewedByImage;
    @SerializedName("reviewed_by_name")
    @Expose
    private String reviewedByName;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("user_review_id")
    @Expose
    private Integer userReviewId;

    public Long getCreatedOn() {
        return createdOn;
    }

    public String getIsAppropriate() {
        return isAppropriate;
    }

    public Double getRating() {
        return rating;
    }

    public String getReviewText() {
        return reviewText;
    }

    public String getReviewedByImage() {
        return reviewedByImage;
    }

    public String getReviewedByName() {
        return reviewedByName;
    }

    public String getTitle() {
        return title;
    }

    public Integer getUserReviewId() {
        return userReviewId;
    }

    public void setCreatedOn(Long createdOn) {
        this.createdOn = createdOn;
    }

    public void setIsAppropriate(String isAppropriate) {
        this.isAppropriate = isAppropriate;
    }

    public void setRating(Double rating) {
        this.rating = rating;
    }

    public void setReviewText(String reviewText) {
        this.reviewText = reviewText;
    }

    public void setReviewedByImage(String reviewedByImage) {
        this.reviewedByImage = reviewedByImage;
    }

    public void setReviewedByName(String reviewedByName) {
        this.reviewedByName = reviewedByName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUserReviewId(Integer userReviewId) {
        this.userReviewId = userReviewId;
    }
}
