/*
 * Shows one user's profile details, rating summary and review list, and lets the viewer toggle
 * whether a review is flagged as inappropriate. When the screen is opened with launchForId, the
 * user id extra selects whose ratings to fetch; otherwise the session token is sent instead. Data
 * is loaded through clearDataAndCallAPI, which empties the shared reviewList and fetches again.
 * That happens in onResume, on swipe-to-refresh and after a successful report, so the list is
 * rebuilt from scratch each time. The fetch's success handler fills the profile header, the star
 * summary bars and the adapter. reviewList is handed to the adapter and read by the click handler,
 * so positions in both refer to the same rows.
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
import com.veldelor.databinding.ActivityMyReviewAndRatingsBinding;
import com.veldelor.model.OnlyMessageModel;
import com.veldelor.model.UserRatingModel.ReviewList;
import com.veldelor.model.UserRatingModel.UserRatingModel;
import com.veldelor.network.NetworkCall;
import com.veldelor.network.listeners.RetrofitResponseListener;
import com.veldelor.ui.adapter.ReviewAndRatingAdapter;
import com.veldelor.utils.TimeStamp;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONObject;

public class OtherUserReviewAndRatingsActivity extends BaseActivity {
    /**
     * Extra key written by launchForId and read by handleBundleData.
     */
    public final static String userIDIntentData = "userId";
    ActivityMyReviewAndRatingsBinding binding;
    ReviewAndRatingAdapter reviewAdapter;
    String targetUserId = "";
    /**
     * Becomes true only when the launch intent carried the user id extra, and decides which
     * request parameter identifies the user.
     */
    Boolean hasTargetUserId = false;
    /**
     * Appended to by each successful fetch, so it must be cleared before every new fetch or rows
     * would repeat.
     */
    private ArrayList<ReviewList> reviewList = new ArrayList<>();

    private void apiGetReviewAndRatings() {

        HashMap<String, String> params = new HashMap<>();
        // Exactly one of user_id or token is sent; with no extra, the request asks about the user
        // of the current session.
        if (hasTargetUserId) {
            params.put("user_id", targetUserId);
        } else {
            params.put("token", sessionManager.getValueFromKey("token", ""));
        }

        NetworkCall.with(this)
                .setEndPoint("rating/getuserrating")
                .setRequestParams(params)
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int statusCode, ArrayList<String> errorList) {
                        // On failure the list is hidden, the summary is reset to zero and the
                        // first error message is shown in place of the list.
                        stopProgress();
                        binding.pbProgress.setVisibility(View.GONE);
                        binding.rvReviews.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.VISIBLE);
                        setupAllOverReviewZero();
                        binding.tvNoData.setText(errorList.get(0));
                    }

                    @Override
                    public void onPreExecute() {
                        // Stops the swipe spinner as the request begins, so that only the progress
                        // indicator shows while it runs.
                        if (binding.swipeRefreshThings.isRefreshing()) {
                            binding.swipeRefreshThings.setRefreshing(false);
                        }
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response, String from) {
                        stopProgress();
                        binding.pbProgress.setVisibility(View.GONE);
                        binding.tvNoData.setVisibility(View.GONE);
                        binding.rvReviews.setVisibility(View.VISIBLE);
                        Gson gson = new GsonBuilder().create();
                        UserRatingModel userRatingModel = gson.fromJson(String.valueOf(response), UserRatingModel.class);
                        // Profile details are filled even when the user has no reviews.
                        setupUserData(userRatingModel);
                        // With, say, three reviews they are appended and the summary bars are
                        // filled; with none, the summary is zeroed and the adapter still gets the
                        // now-empty list, so rows from an earlier load disappear.
                        if (userRatingModel.getReviewList().size() > 0) {
                            reviewList.addAll(userRatingModel.getReviewList());
                            setupAllOverReview(userRatingModel);
                            setUpRecyclerView(reviewList);
                        } else {
                            setupAllOverReviewZero();
                            setUpRecyclerView(reviewList);
                            binding.tvNoData.setVisibility(View.VISIBLE);
                            binding.tvNoData.setText(getString(R.string.no_data_found));
                        }
                    }
                }).makeCall();
    }

    /**
     * isFlag is sent as the text "true" or "false". On success the whole list is fetched again, so
     * the row's new flag state comes from the server rather than from a local change.
     */
    private void apiReportAsInAppropriate(String isFlag, String userReviewId) {
        HashMap<String, String> params = new HashMap<>();
        params.put("is_flag", isFlag);
        params.put("user_review_id", userReviewId);

        NetworkCall.with(this)
                .setEndPoint("rating/reportasinappropriate")
                .setRequestParams(params)
                .setResponseListener(new RetrofitResponseListener() {
                    @Override
                    public void onError(int statusCode, ArrayList<String> errorList) {
                        stopProgress();
                        errorHandleFromApi(errorList);
                    }

                    @Override
                    public void onPreExecute() {
                        showProgress();
                    }

                    @Override
                    public void onSuccess(int statusCode, JSONObject response, String from) {
                        stopProgress();
                        Gson gson = new GsonBuilder().create();
                        OnlyMessageModel onlyMessageModel = gson.fromJson(String.valueOf(response), OnlyMessageModel.class);
                        showSnackBar(onlyMessageModel.getMessage());
                        clearDataAndCallAPI();
                    }
                }).makeCall();
    }

    /**
     * Clearing must come before the fetch, because the success handler only appends.
     */
    private void clearDataAndCallAPI() {
        reviewList.clear();
        apiGetReviewAndRatings();
    }

    /**
     * Extras are null when the screen was opened with launch, in which case the token path is
     * used; a null stored id becomes "".
     */
    private void handleBundleData(Bundle extras) {
        if (extras != null && extras.containsKey(userIDIntentData)) {
            targetUserId = extras.getString(userIDIntentData, "");
            hasTargetUserId = true;
        }
    }

    /**
     * No fetch happens here; onResume runs after onCreate and does the first load, by which time
     * handleBundleData has already chosen the target.
     */
    private void init() {
        setUpToolBar();
        setUpSwipeLayout();
        handleBundleData(getIntent().getExtras());
    }

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, OtherUserReviewAndRatingsActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * Opens the screen for a given user; the id travels as a string extra under userIDIntentData.
     */
    public static void launchForId(Activity activity, String userId) {
        Intent intent = new Intent(activity, OtherUserReviewAndRatingsActivity.class);
        intent.putExtra(userIDIntentData, userId);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    /**
     * The adapter and layout manager are attached only on the first call; later calls just hand
     * the adapter the shared reviewList. The click listener is replaced on every call.
     */
    private void setUpRecyclerView(ArrayList<ReviewList> list) {
        LinearLayoutManager llm = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

        if (reviewAdapter == null) {
            reviewAdapter = new ReviewAndRatingAdapter(this, list);
            binding.rvReviews.setLayoutManager(llm);
            binding.rvReviews.setAdapter(reviewAdapter);
        } else {
            reviewAdapter.setDataList(reviewList);
        }

        reviewAdapter.setOnItemClick(new ReviewAndRatingAdapter.onItemClick() {
            @Override
            public void onItemClicked(int position) {
                // A review whose isAppropriate is "y" (ignoring case) is sent with is_flag
                // "false"; any other value sends "true", so each click asks for the opposite of
                // the current state.
                if (reviewList.get(position).getIsAppropriate().equalsIgnoreCase("y")) {

                    apiReportAsInAppropriate("false", String.valueOf(reviewList.get(position).getUserReviewId()));
                } else {

                    apiReportAsInAppropriate("true", String.valueOf(reviewList.get(position).getUserReviewId()));
                }

            }
        });
    }

    private void setUpSwipeLayout() {
        binding.swipeRefreshThings.setColorSchemeResources(R.color.colorPrimary);
        binding.swipeRefreshThings.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Without a network no request is made, so the spinner is stopped here; otherwise
                // it would keep spinning, since only onPreExecute stops it.
                if (isNetworkAvailable()) {
                    clearDataAndCallAPI();
                } else {
                    showSnackBar(getString(R.string.no_internet));
                    binding.swipeRefreshThings.setRefreshing(false);
                }
            }
        });
    }

    /**
     * Values arrive as strings and are parsed: the average as a float for the rating bar, the
     * counts as ints. Each star bar's maximum is the total review count and its progress is that
     * star's count, so with 10 reviews and 4 four-star reviews the four-star bar is 40% full.
     */
    private void setupAllOverReview(UserRatingModel userRatingModel) {

        binding.includeRating.tvAvgRating.setText(userRatingModel.getUserDetails().getAvgRating());
        binding.includeRating.rbRating.setRating(Float.parseFloat(userRatingModel.getUserDetails().getAvgRating()));
        binding.includeRating.tvTotalReviews.setText(userRatingModel.getUserDetails().getTotalReview().concat(" ").concat(getString(R.string.reviews)));
        binding.includeRating.pbOneStar.setMax(Integer.parseInt(userRatingModel.getUserDetails().getTotalReview()));
        binding.includeRating.pbTwoStar.setMax(Integer.parseInt(userRatingModel.getUserDetails().getTotalReview()));
        binding.includeRating.pbThreeStar.setMax(Integer.parseInt(userRatingModel.getUserDetails().getTotalReview()));
        binding.includeRating.pbFourStar.setMax(Integer.parseInt(userRatingModel.getUserDetails().getTotalReview()));
        binding.includeRating.pbFiveStar.setMax(Integer.parseInt(userRatingModel.getUserDetails().getTotalReview()));
        binding.includeRating.pbOneStar.setProgress(Integer.parseInt(userRatingModel.getUserDetails().getOneStar()));
        binding.includeRating.pbTwoStar.setProgress(Integer.parseInt(userRatingModel.getUserDetails().getTwoStar()));
        binding.includeRating.pbThreeStar.setProgress(Integer.parseInt(userRatingModel.getUserDetails().getThreeStar()));
        binding.includeRating.pbFourStar.setProgress(Integer.parseInt(userRatingModel.getUserDetails().getFourStar()));
        binding.includeRating.pbFiveStar.setProgress(Integer.parseInt(userRatingModel.getUserDetails().getFiveStar()));

        // When the selected language is "ar", the bars are rotated 180 degrees about the vertical
        // axis so they fill from the right.
        if (sessionManager.getLanguageFromKey("selected_language", "en").equalsIgnoreCase("ar")) {
            binding.includeRating.pbOneStar.setRotationY(180);
            binding.includeRating.pbTwoStar.setRotationY(180);
            binding.includeRating.pbThreeStar.setRotationY(180);
            binding.includeRating.pbFourStar.setRotationY(180);
            binding.includeRating.pbFiveStar.setRotationY(180);
        }

    }

    /**
     * Only the text and progress are reset; each bar keeps the maximum from the last load.
     */
    private void setupAllOverReviewZero() {

        binding.includeRating.tvAvgRating.setText(getString(R.string.zero));
        binding.includeRating.rbRating.setRating(0);
        binding.includeRating.tvTotalReviews.setText(getString(R.string.zero).concat(" ").concat(getString(R.string.reviews)));
        binding.includeRating.pbOneStar.setProgress(0);
        binding.includeRating.pbTwoStar.setProgress(0);
        binding.includeRating.pbThreeStar.setProgress(0);
        binding.includeRating.pbFourStar.setProgress(0);
        binding.includeRating.pbFiveStar.setProgress(0);

    }

    private void setupUserData(UserRatingModel userRatingModel) {

        binding.tvUserName.setText(userRatingModel.getUserDetails().getUserName());
        binding.tvTotalTrips.setText(userRatingModel.getUserDetails().getTotalTrip());
        glideLoader.loadImageForUser(userRatingModel.getUserDetails().getUserImage(), binding.ivUserPic);
        // The joining date is multiplied by 1000 to turn seconds into milliseconds, for example
        // 1,500,000 becomes 1,500,000,000; the L suffix makes the product a long.
        binding.tvJoiningDate.setText(TimeStamp.millisToFormat((userRatingModel.getUserDetails().getJoiningDate()) * 1000L, "dd MMM, yyyy"));

        // A value of "y" (ignoring case) shows the id badge in white with the white icon; anything
        // else shows it gray.
        if (userRatingModel.getUserDetails().getIsIdVerified().equalsIgnoreCase("y")) {
            binding.tvIdVerified.setTextColor(getResources().getColor(R.color.white));
            binding.tvIdVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_id_white, 0, 0, 0);

        } else {
            binding.tvIdVerified.setTextColor(getResources().getColor(R.color.textSecondary));
            binding.tvIdVerified.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_id_gray, 0, 0, 0);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_review_and_ratings);
        init();
    }

    /**
     * Reloads every time the screen comes to the front, including the first time it opens.
     */
    @Override
    public void onResume() {
        super.onResume();
        clearDataAndCallAPI();
    }

    public void setUpToolBar() {
        binding.includeToolbar.transParentToolbar.setNavigationIcon(R.drawable.ic_vector_arrow_back_white);
        // The toolbar is made transparent and given no title text here, unlike the other settings
        // screens.
        binding.includeToolbar.transParentToolbar.setBackgroundColor(getResources().getColor(android.R.color.transparent));

        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        binding.includeToolbar.transParentToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
