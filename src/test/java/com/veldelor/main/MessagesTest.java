/*
 * Robolectric tests of the Messages tab's three offer pages: items, shipments and trips. Other
 * users' trips, items and offers are created through the backend endpoints with their own tokens,
 * and main() waits for the dashboard before the tab is opened. The first test accepts, pays and
 * reviews a carrier's offer on the user's item request. The second rejects an offer on a shipment
 * and opens the chat for a paid offer on the user's trip. The third scrolls the list while a pull
 * reload runs.
 */
package com.veldelor.main;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.veldelor.R;
import com.veldelor.ui.activities.ChatActivity;
import com.veldelor.ui.activities.ItemDetailActivity;
import com.veldelor.ui.activities.MainActivity;
import com.veldelor.ui.activities.OtherUserReviewAndRatingsActivity;
import com.veldelor.ui.activities.PaymentActivity;
import com.veldelor.ui.activities.TripDetailActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Messages tab's offers, answered, paid, chatted about and reviewed. */
public class MessagesTest extends MainTestBase {

    @Test
    public void acceptPayAndReviewAnOfferOnMyItem() {
        String me = me("shopper");
        String carrier = other("Karim");
        verifiedId(carrier);
        String tripId = trip(carrier, "RUH", "JED");
        String itemId = item(me, "i", "Watch", "RUH", "JED");
        // The carrier offers his trip for the user's request (type "i"), giving one row on the
        // items page.
        post(carrier, "offer/offerfromrequesterlist", "trip_id", tripId,
                "item_selection_json", "[{\"id\":" + itemId + ",\"type\":\"i\"}]");
        MainActivity main = main().get();
        tab(main, R.id.nav_messages);
        RecyclerView offers = list(main, R.id.rvMessageItemList, 1);
        TextView id = row(offers, 0).findViewById(R.id.tvIdVerified);
        // The carrier's ID was verified, so the row shows the green ID icon.
        assertEquals(R.drawable.ic_id_green, shadowOf(id.getCompoundDrawablesRelative()[0]).getCreatedFromResId());
        click(row(offers, 0).findViewById(R.id.llProfile));
        // Tapping the profile opens the reviews screen for the carrier's id.
        assertEquals(id(carrier), next(main, OtherUserReviewAndRatingsActivity.class).getIntent().getStringExtra("userId"));
        click(row(offers, 0).findViewById(R.id.llVIew));
        Intent trip = shadowOf(main).getNextStartedActivity();
        assertEquals(TripDetailActivity.class.getName(), trip.getComponent().getClassName());
        assertEquals(tripId, trip.getStringExtra("tripId"));
        // The trip view is opened from a message, marked by the extra isFromMessage.
        assertTrue(trip.getBooleanExtra("isFromMessage", false));

        // Accepted, the offer asks me to pay it.
        click(row(offers, 0).findViewById(R.id.tvAccept));
        // Once accepted, the row's button reads "pay".
        waitUntil("accepted", () -> shows(main, main.getString(R.string.pay)));
        click(row(offers, 0).findViewById(R.id.tvButtonAfterAcceptOffer));
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(PaymentActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("i", pay.getStringExtra("from"));
        // The shipment cost is the "40" that item() posted.
        assertEquals("40", pay.getStringExtra("shipmentCost"));
        String offerId = pay.getStringExtra("offer_id");

        // Delivered: a review needs a subject, then the button goes.
        pay(me, offerId);
        // This is the purchase status 10, then the PIN exchange: the remaining steps of
        // delivered(), since the offer is already accepted and paid.
        post(carrier, "offer/changestatus", "offer_id", offerId, "item_id", itemId, "item_type", "i", "proposed_item_staus", "10");
        String pin = post(me, "offer/generatepin", "offer_id", offerId).get("completion_pin").getAsString();
        post(carrier, "offer/verifypin", "offer_id", offerId, "PIN", pin);
        // A pull reloads the rows so the completed state and its review button appear.
        pull(offers);
        waitUntil("completed", () -> shows(main, main.getString(R.string.write_a_review)));
        click(row(offers, 0).findViewById(R.id.tvButtonAfterAcceptOffer));
        Dialog review = dialog();
        click(review.findViewById(R.id.tvPositiveButton));
        // Submitting with an empty subject shows a validation snackbar inside the dialog.
        snackbar(review.getWindow().getDecorView(), main.getString(R.string.validation_empty_subject));
        ((EditText) review.findViewById(R.id.etSubject)).setText("On time");
        ((RatingBar) review.findViewById(R.id.rbRating)).setRating(5);
        click(review.findViewById(R.id.tvPositiveButton));
        // The row is fetched again on each poll, because the adapter rebuilds it after the review.
        waitUntil("reviewed", () -> row(offers, 0).findViewById(R.id.tvButtonAfterAcceptOffer).getVisibility() == View.GONE);
        synchronized (backend.store) {
            Map<String, Object> stored = backend.store.reviews.values().stream()
                    .filter(r -> id(carrier).equals(r.get("_user"))).findFirst().get();
            assertEquals("On time", stored.get("title"));
            assertEquals(5.0, ((Number) stored.get("rating")).doubleValue(), 0);
        }
    }

    @Test
    public void rejectOnShipmentsAndChatOnTrips() {
        String me = me("both");
        String carrier = other("Nasser");
        String shipper = other("Lina");
        // The user's parcel "p" gets the carrier's offer, so it lands on the shipments page.
        String myParcel = item(me, "p", "Shoes", "DMM", "MAN");
        post(carrier, "offer/offerfromrequesterlist", "trip_id", trip(carrier, "DMM", "MAN"),
                "item_selection_json", "[{\"id\":" + myParcel + ",\"type\":\"p\"}]");
        String myTrip = trip(me, "AUH", "EWR");
        String theirs = item(shipper, "p", "Laptop", "AUH", "EWR");
        String offerId = offer(shipper, theirs, "p", myTrip);
        // The user, as the trip's carrier, accepts Lina's laptop with status 1 before the
        // payments.
        post(me, "offer/changestatus", "offer_id", offerId, "item_id", theirs, "item_type", "p", "proposed_item_staus", "1");
        pay(shipper, offerId);
        pay(me, offerId);

        MainActivity main = main().get();
        tab(main, R.id.nav_messages);
        ViewPager pages = main.findViewById(R.id.vpMessages);
        // Page index 1 is shipments; page index 2 below is trips.
        pages.setCurrentItem(1);
        RecyclerView shipments = list(main, R.id.rvMessageShipmentList, 1);
        assertTrue(shows(row(shipments, 0), "Shoes"));
        click(row(shipments, 0).findViewById(R.id.tvReject));
        waitUntil("rejected", () -> shows(row(shipments, 0), main.getString(R.string.rejected)));
        // A rejected offer leaves no action button shown.
        assertFalse(row(shipments, 0).findViewById(R.id.tvButtonAfterAcceptOffer).isShown());

        pages.setCurrentItem(2);
        RecyclerView trips = list(main, R.id.rvMessageTripList, 1);
        assertTrue(shows(row(trips, 0), main.getString(R.string.pending_package_handover)));
        click(row(trips, 0).findViewById(R.id.tvButtonAfterAcceptOffer));
        // On a paid trip offer awaiting handover, the button opens the chat for that offer.
        assertEquals(offerId, next(main, ChatActivity.class).getIntent().getStringExtra("offerId"));
    }

    @Test
    public void dragTheOffersWhileAPullReloadsThem() {
        String me = me("puller");
        String carrier = other("Fahd");
        StringBuilder items = new StringBuilder();
        for (int i = 1; i <= 8; i++) {
            // This builds a JSON array of eight ids: the first entry opens with "[", later ones
            // add ",", and "]" is appended in the post below.
            items.append(i == 1 ? "[" : ",").append("{\"id\":").append(item(me, "i", "Vase " + i, "RUH", "CAI")).append(",\"type\":\"i\"}");
        }
        post(carrier, "offer/offerfromrequesterlist", "trip_id", trip(carrier, "RUH", "CAI"), "item_selection_json", items + "]");
        MainActivity main = main().get();
        tab(main, R.id.nav_messages);
        RecyclerView offers = list(main, R.id.rvMessageItemList, 8);
        pull(offers);
        // The list is scrolled 3000 pixels down while the pull's reload is still running. It must
        // then settle again at exactly eight rows.
        offers.scrollBy(0, 3000);
        list(main, R.id.rvMessageItemList, 8);
    }
}
