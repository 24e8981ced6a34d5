/*
 * Robolectric tests of the Home tab of MainActivity, driven by the test backend's endpoints and
 * its in-memory store. The first test builds a delivered and rated item request for the signed-in
 * carrier, then checks the dashboard figures, the rating link, the notification badge, and that
 * the notification list clears. The second moves one user through each banner and card gate by
 * editing the store and resuming the activity: failed load, no document, document waiting, payment
 * due, then verified. The helpers reload, text and unread are shared, and MainTest also uses text;
 * reads of the store happen inside synchronized (backend.store), the same as in unread.
 */
package com.veldelor.main;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.veldelor.R;
import com.veldelor.backend.AccountApi;
import com.veldelor.ui.activities.CarryPackageActivityNew;
import com.veldelor.ui.activities.PaymentActivity;
import com.veldelor.ui.activities.RequestAnItemActivity;
import com.veldelor.ui.activities.ShipPackageActivity;
import com.veldelor.ui.activities.UploadDocumentActivity;
import com.veldelor.ui.activities.MainActivity;
import com.veldelor.ui.activities.NotificationActivity;
import com.veldelor.ui.activities.OtherUserReviewAndRatingsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Home tab's dashboard, banner, cards and the notification list. */
public class HomeTest extends MainTestBase {

    @Test
    public void dashboardShowsMyFiguresAndNotificationsClear() {
        // The helper returns "token:id", so id(me) gives the store id and post(me, …) sends with
        // the token.
        String me = me("homecarrier");
        verifiedId(me);
        String shipper = other("Sara");
        // The trip and Sara's item request share the route RUH to DXB, so the offer can bind them.
        String tripId = trip(me, "RUH", "DXB");
        String itemId = item(shipper, "i", "Camera", "RUH", "DXB");
        // This accepts, pays, purchases (status 10) and verifies the PIN, which completes one
        // carried delivery worth the item's shipment cost of "40".
        delivered(shipper, me, itemId, offer(shipper, itemId, "i", tripId));
        // The rating is given on the trip (item_type "t") with 4 stars, so the dashboard should
        // read an average of "4.0" and "1 reviews".
        post(shipper, "rating/giverating", "id", id(me), "item_id", tripId, "item_type", "t", "ratings", "4",
                "subject", "Fast");
        // The count is taken before the screen opens, because opening the notification list marks
        // every row read.
        int unread = unread(me);

        MainActivity main = main().get();
        // The earnings are the single delivery's shipment cost of 40, formatted with two decimals.
        assertEquals("USD 40.00", text(main, R.id.tvTotalEarnings));
        assertEquals("1", text(main, R.id.tvTrips));
        // The user has a trip but no item requests of their own; the request belongs to Sara.
        assertEquals("0", text(main, R.id.tvItemRequests));
        assertEquals("4.0", text(main, R.id.tvAvgRating));
        assertEquals("1 reviews", text(main, R.id.tvTotalReviews));
        // With the ID verified and nothing due, the banner shows the welcome text rather than a
        // prompt.
        assertEquals("Welcome Test User", text(main, R.id.tvCompleteProfile));
        assertEquals(String.valueOf(unread), text(main, R.id.tvNotificationCount));
        assertTrue(unread >= 3);

        click(main.findViewById(R.id.llRating));
        next(main, OtherUserReviewAndRatingsActivity.class);
        click(main.findViewById(R.id.ivNotification));
        NotificationActivity list = next(main, NotificationActivity.class);
        RecyclerView rows = list(list, R.id.rvNotificationList, unread);
        assertTrue(shows(rows, "Sara User rated you 4 stars."));
        // Opening the list has marked all of the user's notifications read in the store.
        assertEquals(0, unread(me));

        // Skip clears the list: the empty-state text appears, the adapter has no rows, and no
        // stored notification for this user remains.
        click(list.findViewById(R.id.tvSkip));
        waitUntil("cleared", () -> shows(list, list.getString(R.string.no_data_found)));
        assertEquals(0, rows.getAdapter().getItemCount());
        synchronized (backend.store) {
            assertTrue(backend.store.notifications.values().stream().noneMatch(n -> id(me).equals(n.get("_user"))));
        }
    }

    @Test
    public void bannerAndCardsFollowTheGates() {
        String me = me("homegates");
        // The part before ':' is the session token. Clearing its "_user" makes the dashboard call
        // fail with "Please sign in again."
        String token = me.substring(0, me.indexOf(':'));
        Object myId = backend.store.tokens.get(token).get("_user");
        backend.store.tokens.get(token).put("_user", null);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The dashboard failed: a card tapped without its data loads it again instead of crashing.
        snackbar(main.getWindow().getDecorView(), "Please sign in again.");
        click(main.findViewById(R.id.cdShipAPackage));
        // The card has no dashboard data, so tapping it starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
        // The user is bound again so the next resume can load the dashboard.
        backend.store.tokens.get(token).put("_user", myId);

        // No document: the banner asks for one; ship and carry offer the upload, a request opens.
        reload(controller, "Upload Document");
        click(main.findViewById(R.id.llCompleteProfile));
        // With no document on file, tapping the banner opens the upload screen.
        assertEquals(UploadDocumentActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        click(main.findViewById(R.id.cdShipAPackage));
        assertTrue(dialogShows(main.getString(R.string.please_upload_document_to_proceed)));
        click(main.findViewById(R.id.cdRequestAnItem));
        next(main, RequestAnItemActivity.class);

        // Waiting for verification: carrying waits.
        post(me, "user/updateuserdocument", "document_url", backend.root() + "doc.jpg", "document_number",
                "X1", "document_type_id", "2", "nationality_id", "1");
        // A document is now uploaded but not verified. The banner returns to the welcome text,
        // while the carry card answers with a waiting-for-verification snackbar.
        reload(controller, "Welcome Test User");
        click(main.findViewById(R.id.cdCarryAPackage));
        snackbar(main.getWindow().getDecorView(), main.getString(R.string.waiting_for_documetn_verification));

        // A payment due comes first on the banner, and its tap pays it even with the ID unverified.
        String owner = other("Omar");
        // The user ships a package "p" on Omar's trip, giving an offer to mark as due.
        String offerId = offer(me, item(me, "p", "Books", "JED", "CAI"), "p", trip(owner, "JED", "CAI"));
        synchronized (backend.store) {
            // A credit of -25 plus a due offer turns the banner into "Payment Due". Its intent
            // carries the amount negated and formatted, "25.00", with from "d".
            backend.store.users.get(id(me)).put("account_credit", "-25");
            backend.store.users.get(id(me)).put("_due_offer", offerId);
        }
        reload(controller, "Payment Due");
        click(main.findViewById(R.id.llCompleteProfile));
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("d", pay.getStringExtra("from"));
        assertEquals(offerId, pay.getStringExtra("offer_id"));
        assertEquals("25.00", pay.getStringExtra("duePayment"));
        click(main.findViewById(R.id.cdRequestAnItem));
        // While a payment is due, the request card is blocked with a snackbar instead of opening.
        snackbar(main.getWindow().getDecorView(), main.getString(R.string.please_pay_your_due_payment_first));

        // Paid and verified: every card opens its form.
        synchronized (backend.store) {
            backend.store.users.get(id(me)).put("account_credit", "0");
            // With the credit cleared and the document verified, every gate is open.
            AccountApi.verifyDocuments(backend.store, id(me));
        }
        reload(controller, "Welcome Test User");
        click(main.findViewById(R.id.cdShipAPackage));
        next(main, ShipPackageActivity.class);
        click(main.findViewById(R.id.cdCarryAPackage));
        assertEquals(CarryPackageActivityNew.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** Back to the screen (the dashboard reloads on resume) until the banner reads {@code banner}. */
    static void reload(ActivityController<MainActivity> controller, String banner) {
        // Pausing and then resuming the same activity triggers the dashboard reload. The wait
        // keeps polling until the banner text matches, so stale text from before the reload is not
        // accepted.
        controller.pause().resume();
        waitUntil(banner, () -> banner.equals(text(controller.get(), R.id.tvCompleteProfile)));
    }

    static String text(android.app.Activity activity, int id) {
        // The view must exist and be a TextView; otherwise this throws.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static int unread(String user) {
        synchronized (backend.store) {
            int count = 0;
            for (Map<String, Object> row : backend.store.notifications.values()) {
                // The owner is compared through String.valueOf, so numeric and text ids both
                // match. A row counts as unread unless "_read" is exactly Boolean.TRUE, so a
                // missing flag counts as unread.
                count += id(user).equals(String.valueOf(row.get("_user"))) && !Boolean.TRUE.equals(row.get("_read")) ? 1 : 0;
            }
            return count;
        }
    }
}
