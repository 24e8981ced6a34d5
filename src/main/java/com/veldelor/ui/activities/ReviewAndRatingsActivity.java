/*
 * Lists the user's reviews with a rating summary and lets each review be flagged or unflagged as
 * inappropriate. onResume and pull-to-refresh call clearDataAndCallAPI, which empties reviewList
 * and posts the session token to rating/getuserrating. A response with reviews fills the summary
 * from the user details and appends the reviews. An empty response or an error sets the summary to
 * zero and shows a message instead. Tapping a row sends the opposite flag to
 * rating/reportasinappropriate and, on success, reloads the whole list so the flags shown match
 * the server.
 */
package com.veldelor.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import com.veldelor.R;
import com.veldelor.databinding.ActivityReviewAndRatingsBinding;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.model.UserRatingModel.ReviewList;
import com.veldelor.model.UserRatingModel.UserRatingModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.adapter.ReviewAndRatingAdapter;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class ReviewAndRatingsActivity extends BaseActivity {
    ActivityReviewAndRatingsBinding binding;
    //Adapter
    ReviewAndRatingAdapter adapter;
    //List
    private ArrayList<ReviewList> reviewList = new ArrayList<>();

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ReviewAndRatingsActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review_and_ratings);
        init();
    }

    /**
     * Initialize variable
     */
    private void init() {
        setUpToolBar();
        setUpSwipeLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
        clearDataAndCallAPI();
    }


    /**
     * Use for set toolbar
     */
    public void setUpToolBar() {
        binding.includeToolbar.tvToolBarTitle.setText(getResources().getString(R.string.review_and_ratings));
        binding.includeToolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
        }
        binding.includeToolbar.transParentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Setup swipe layout
     */
    private void setUpSwipeLayout() {
        binding.swipeRefreshThings.setColorSchemeResources(R.color.colorPrimary);
        binding.swipeRefreshThings.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        if (isNetworkAvailable()) {
                            clearDataAndCallAPI();
                        } else {
                            showSnackBar(getString(R.string.no_internet));
                            binding.swipeRefreshThings.setRefreshing(false);
                        }
                    }
                }
        );
    }

    /**
     * Api get user review and rating
     */
    private void apiGetReviewAndRatings() {
        HashMap<String, String> params = new HashMap<>();
        // The session token goes with the request; if none is stored, an empty string is sent.
        params.put("token", sessionManager.getValueFromKey("token", ""));
        NetworkCall.with(this)
                .setEndPoint("rating/getuserrating")
                .setRequestParams(params)
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        // The pull-to-refresh spinner is stopped so that only the indicator from
                        // showProgress is visible during the request.
                        if (binding.swipeRefreshThings.isRefreshing()) {
                            binding.swipeRefreshThings.setRefreshing(false);
                        }
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int status, JSONObject jsonObject, String apiName) {
                        stopProgress();
                        binding.pbProgress.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.GONE);
                        binding.rvReviews.setVisibility(View.VISIBLE);
                        UserRatingModel model = new GsonBuilder().create().fromJson(String.valueOf(jsonObject), UserRatingModel.class);
                        // The summary is filled from the server only when there are reviews; with
                        // none, the bars are set to 0 and the user details are never parsed.
                        if (model.getReviewList().size() >0){
                            reviewList.addAll(model.getReviewList());
                            setupAllOverReview(model);
                            setUpRecyclerView(reviewList);
                        }else{
                            setupAllOverReviewZero();
                            // Still called with the emptied list, so an adapter left from an
                            // earlier load is given no rows instead of keeping old ones.
                            setUpRecyclerView(reviewList);

                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.tvNoData.setText(getString(R.string.no_data_found));
                        }


                    }

                    @Override
                    public void onError(int apiStatus, ArrayList<String> messages) {
                        stopProgress();
                        binding.pbProgress.setVisibility(View.GONE);
                        binding.rvReviews.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        setupAllOverReviewZero();
                        // The first message from the server becomes the no-data text.
                        binding.tvNoData.setText(messages.get(0));
                    }
                }).makeCall();
    }

    /**
     * Api for report a user inappropriate
     * @param isFlag
     * @param userRivewID
     */
    private void apiReportAsInAppropriate(String isFlag, String userRivewID) {
        HashMap<String, String> params = new HashMap<>();
        // is_flag carries the string "true" or "false", chosen by the click handler from the
        // review's current state.
        params.put("is_flag", isFlag);
        params.put("user_review_id", userRivewID);
        NetworkCall.with(this).setEndPoint("rating/reportasinappropriate")
                .setRequestParams(params)
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int status, JSONObject jsonObject, String apiName) {
                        stopProgress();
                        OnlyMessageModel model = new GsonBuilder().create().fromJson(String.valueOf(jsonObject), OnlyMessageModel.class);
                        showSnackBar(model.getMessage());
                        // Reloads the full list instead of updating one row, so every row shows
                        // the server's new value.
                        clearDataAndCallAPI();
                    }

                    @Override
                    public void onError(int apiStatus, ArrayList<String> messages) {
                        stopProgress();
                        // A failed report leaves the list as it was; only the error messages are
                        // shown.
                        errorHandleFromApi(messages);
                    }
                }).makeCall();
    }

    /**
     * Set up recyclerview
     * @param reviewRatingList
     */
    private void setUpRecyclerView(ArrayList<ReviewList> reviewRatingList) {
        final LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // The adapter and layout manager are attached only on the first load; later loads just
        // push the refreshed list to the same adapter.
        if (adapter == null) {
            adapter = new ReviewAndRatingAdapter(this, reviewRatingList);
            binding.rvReviews.setLayoutManager(mLayoutManager);
            binding.rvReviews.setAdapter(adapter);
        } else {
            adapter.setDataList(this.reviewList);
        }
        adapter.setOnItemClick(new ReviewAndRatingAdapter.onItemClick() {
            @Override
            public void onItemClicked(int pos) {
                // A review marked "y" (ignoring case) is unflagged by sending "false", and any
                // other value is flagged by sending "true". For example, isAppropriate "Y" on
                // review 42 posts is_flag=false and user_review_id=42.
                if (reviewList.get(pos).getIsAppropriate().equalsIgnoreCase("y")) {
                    apiReportAsInAppropriate("false", String.valueOf(reviewList.get(pos).getUserReviewId()));
                } else {
                    apiReportAsInAppropriate("true", String.valueOf(reviewList.get(pos).getUserReviewId()));
                }
            }
        });
    }

    /**
     * Clear all data then call all api
     */
    private void clearDataAndCallAPI() {
        // Clearing has to happen first because onSuccess only appends to reviewList.
        reviewList.clear();
        apiGetReviewAndRatings();
    }

    /**
     * Setup all over reviews
     * @param model the object of {@link UserRatingModel}
     */
    private void setupAllOverReview(UserRatingModel model) {
        // The server sends these values as strings. The average is shown as it arrives and parsed
        // as a float for the rating bar, so "4.5" becomes 4.5f. The star counts go through
        // Integer.parseInt, so they must be whole-number strings; a value such as "3.0" throws
        // NumberFormatException.
        binding.includeRating.tvAvgRating.setText(model.getUserDetails().getAvgRating());
        binding.includeRating.rbRating.setRating(Float.parseFloat(model.getUserDetails().getAvgRating()));
        binding.includeRating.tvTotalReviews.setText(model.getUserDetails().getTotalReview());
        binding.includeRating.pbOneStar.setProgress(Integer.parseInt(model.getUserDetails().getOneStar()));
        binding.includeRating.pbTwoStar.setProgress(Integer.parseInt(model.getUserDetails().getTwoStar()));
        binding.includeRating.pbThreeStar.setProgress(Integer.parseInt(model.getUserDetails().getThreeStar()));
        binding.includeRating.pbFourStar.setProgress(Integer.parseInt(model.getUserDetails().getFourStar()));
        binding.includeRating.pbFiveStar.setProgress(Integer.parseInt(model.getUserDetails().getFiveStar()));
    }

    /**
     * Puts the summary back to its empty state; used when there are no reviews and when the
     * request fails.
     */
    private void setupAllOverReviewZero() {
        binding.includeRating.tvAvgRating.setText(getString(R.string.zero));
        binding.includeRating.rbRating.setRating(0);
        binding.includeRating.tvTotalReviews.setText(getString(R.string.zero));
        binding.includeRating.pbOneStar.setProgress(0);
        binding.includeRating.pbTwoStar.setProgress(0);
        binding.includeRating.pbThreeStar.setProgress(0);
        binding.includeRating.pbFourStar.setProgress(0);
        binding.includeRating.pbFiveStar.setProgress(0);
    }
}
