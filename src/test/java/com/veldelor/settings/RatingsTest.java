/*
 * Covers the ratings screen for the signed-in user, reached through More and Account settings, and
 * for another user, opened directly by id. otherUser() and review() write users and reviews
 * straight into backend.store while holding its lock, and the screen is then polled with waitUntil
 * until rows appear. review() returns the same map it stores, so the report test reads the flag
 * state from that map after each tap. signIn must run first, because review() and the screens use
 * the user field.
 */
package com.veldelor.settings;

import android.support.v7.widget.RecyclerView;

import com.veldelor.R;
import com.veldelor.backend.TestData;
import com.veldelor.ui.activities.AccountSettingActivity;
import com.veldelor.ui.activities.OtherUserReviewAndRatingsActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** My ratings and another user's, and reporting a review as inappropriate. */
public class RatingsTest extends SettingsBase {

    @Test
    public void viewMyRatings() {
        signIn("rated@example.com");
        Map<String, Object> reviewer = otherUser("reviewer@example.com", "Reviewer");
        // Two reviews rated 5 and 3: the asserted "4.0" is their mean, (5 + 3) / 2, and the count
        // reads "2 reviews".
        review(reviewer, user, 5, "Quick delivery");
        review(reviewer, user, 3, "Late but fine");
        // fromMore opens MainActivity, taps the More tab and then this row, and returns the
        // activity that row started.
        AccountSettingActivity account = fromMore(R.id.tvAccountSetting, AccountSettingActivity.class);
        click(account.findViewById(R.id.tvReviewAndRatings));
        OtherUserReviewAndRatingsActivity ratings = next(account, OtherUserReviewAndRatingsActivity.class);

        waitUntil("reviews", () -> shows(ratings, "Quick delivery") && shows(ratings, "Late but fine"));
        assertTrue(shows(ratings, "Test User"));
        assertTrue(shows(ratings, "4.0"));
        assertTrue(shows(ratings, "2 " + str(R.string.reviews)));
        // The reviewer is shown by the first_name set in otherUser followed by "User".
        assertTrue(shows(ratings, "Reviewer User"));
    }

    @Test
    public void reportAnotherUsersReview() {
        signIn("reader@example.com");
        Map<String, Object> carrier = otherUser("carrier@example.com", "Carrier");
        // The signed-in user writes a rating-1 review of the carrier, so the carrier's screen
        // lists one review whose flag the test can tap.
        Map<String, Object> review = review(user, carrier, 1, "Rude and abusive words");
        OtherUserReviewAndRatingsActivity ratings = anotherUsersRatings(carrier);
        waitUntil("review", () -> shows(ratings, "Rude and abusive words"));
        assertTrue(shows(ratings, "Carrier User"));

        RecyclerView reviews = ratings.findViewById(R.id.rvReviews);
        click(reviews.getChildAt(0).findViewById(R.id.ivFlag));
        waitForSnackbar(ratings, "The review has been reported as inappropriate.");
        // review is the same map held in backend.store.reviews, so the report shows up here as
        // is_appropriate "n" without a new read.
        assertEquals("n", review.get("is_appropriate"));
        // The second tap waits for the latest dialog to close; the wait is labelled as the reload,
        // and the tap again targets child 0.
        waitUntil("reloaded", () -> !ShadowDialog.getLatestDialog().isShowing());
        click(reviews.getChildAt(0).findViewById(R.id.ivFlag));
        waitForSnackbar(ratings, "The report has been withdrawn.");
        // A second tap on the same flag withdraws the report and sets the stored value back to
        // "y".
        assertEquals("y", review.get("is_appropriate"));
    }

    @Test
    public void aUserWithoutReviews() {
        signIn("unrated@example.com");
        OtherUserReviewAndRatingsActivity ratings = anotherUsersRatings(otherUser("fresh@example.com", "Fresh"));
        // With no reviews, the list shows the no_data_found text and the count "0 reviews".
        waitUntil("no reviews", () -> shows(ratings, str(R.string.no_data_found)));
        assertTrue(shows(ratings, "Fresh User"));
        assertTrue(shows(ratings, "0 " + str(R.string.reviews)));
    }

    /** Another user's ratings, as a trip, item or offer card opens them (TripDetailActivity.java:369). */
    static OtherUserReviewAndRatingsActivity anotherUsersRatings(Map<String, Object> other) {
        AccountSettingActivity host = launch(AccountSettingActivity.class, null);
        // launchForId starts the ratings screen for that _id from a launched account screen;
        // next() then returns the screen that was started.
        OtherUserReviewAndRatingsActivity.launchForId(host, (String) other.get("_id"));
        return next(host, OtherUserReviewAndRatingsActivity.class);
    }

    static Map<String, Object> otherUser(String email, String firstName) {
        synchronized (backend.store) {
            // TestData.user creates the user inside the store; first_name is replaced so each test
            // can tell its users apart by name.
            Map<String, Object> other = TestData.user(backend.store, email);
            other.put("first_name", firstName);
            return other;
        }
    }

    /** A review as rating/giverating stores it after a completed delivery. */
    static Map<String, Object> review(Map<String, Object> by, Map<String, Object> of, double rating, String title) {
        synchronized (backend.store) {
            Map<String, Object> review = new LinkedHashMap<>();
            String id = backend.store.newId();
            review.put("_id", id);
            // _user is the user being rated and _by is the author; the screen for "of" is the one
            // expected to list this review.
            review.put("_user", of.get("_id"));
            review.put("_by", by.get("_id"));
            // user_review_id is the parsed store id, so newId must return a decimal string, or
            // parseInt throws NumberFormatException.
            review.put("user_review_id", Integer.parseInt(id));
            review.put("title", title);
            review.put("review_text", title + ".");
            review.put("rating", rating);
            // created_on is in epoch seconds, not milliseconds.
            review.put("created_on", System.currentTimeMillis() / 1000);
            // Each review starts as appropriate ("y"), the state the report test flips to "n" and
            // back.
            review.put("is_appropriate", "y");
            backend.store.reviews.put(id, review);
            return review;
        }
    }
}
