/*
 * Top-level shape of a user-rating response: Gson fills one UserDetails object from the
 * user_details key and a list of ReviewList entries from review_list.
 */
package com.veldelor.model.UserRatingModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserRatingModel {
    @SerializedName("user_details")
    @Expose
    private UserDetails userDetails;
    /**
     * reviewList starts as null, so a response without review_list yields a null list, not an
     * empty one.
     */
    @SerializedName("review_list")
    @Expose
    private List<ReviewList> reviewList = null;

    public List<ReviewList> getReviewList() {
        return reviewList;
    }

    public UserDetails getUserDetails() {
        return userDetails;
    }

    public void setReviewList(List<ReviewList> reviewList) {
        this.reviewList = reviewList;
    }

    public void setUserDetails(UserDetails userDetails) {
        this.userDetails = userDetails;
    }
}
