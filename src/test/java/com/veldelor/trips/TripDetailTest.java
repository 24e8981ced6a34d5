/*
 * Drives TripDetailActivity through intents built by detail(), whose extras set the trip, an
 * optional offer, and whether the screen was opened from a message or from the user's own
 * requests. Trips, shipments and offers are posted to the in-process backend with a user's token:
 * token() for the signed-in user, or the token otherUser returns. After each tap, the test reads
 * the resulting offer, status or bookmark straight from backend.store while holding its lock. The
 * tests cover which buttons each way of opening shows, and offering, accepting and rejecting
 * through the "dialog" fragment and the accept and reject buttons.
 */
package com.veldelor.trips;

import android.content.Intent;
import android.view.View;

import com.veldelor.R;
import com.veldelor.backend.Store;
import com.veldelor.ui.activities.OtherUserReviewAndRatingsActivity;
import com.veldelor.ui.activities.TripDetailActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A trip's detail screen, its offers, bookmark and carrier profile. */
public class TripDetailTest extends TripSteps {

    /** Another user's trip from Browse, bookmarked and unbookmarked, then the carrier's ratings. */
    @Test
    public void viewTripBookmarkItAndOpenCarrier() throws Exception {
        Map<String, Object> me = signedInUser("shipper2@trips.example");
        String carrier = otherUser("carrier5@trips.example");
        String tripId = postTrip(carrier, "LHR", "JFK", 6, 10, 6, 14);

        // An empty offer id with both flags false is the browse case: another user's trip with no
        // offer attached.
        TripDetailActivity detail = launch(TripDetailActivity.class, detail(tripId, "", false, false));
        waitUntil("trip", () -> shows(detail, "Heathrow Airport"));
        for (String text : new String[]{"London", "LHR", "10:00", "New York", "JFK", "14:00", "Test User",
                detail.getString(R.string.id_not_verified), detail.getString(R.string.ticket_not_verified),
                detail.getString(R.string.open), detail.getString(R.string.offer_to_carry)}) {
            // Each expected text is passed as the failure message, so a missing one names itself.
            assertTrue(text, shows(detail, text));
        }

        // The same menu item toggles: the first click adds the bookmark, and the second removes
        // it.
        shadowOf(detail).clickMenuItem(R.id.add_book_mark);
        waitUntil("bookmarked", () -> shows(detail, "Added to your bookmarks."));
        assertTrue(bookmarked(me, tripId));
        shadowOf(detail).clickMenuItem(R.id.add_book_mark);
        waitUntil("bookmark removed", () -> !bookmarked(me, tripId));

        click(detail.findViewById(R.id.llProfile));
        Intent profile = shadowOf(detail).getNextStartedActivity();
        assertEquals(OtherUserReviewAndRatingsActivity.class.getName(), profile.getComponent().getClassName());
        // The profile screen must receive the carrier's _id, looked up from the carrier's token,
        // under userIDIntentData.
        assertEquals(Store.str(backend.store.userForToken(carrier), "_id"),
                profile.getStringExtra(OtherUserReviewAndRatingsActivity.userIDIntentData));
    }

    /** The shipper offers one of their shipments for a carrier's trip. */
    @Test
    public void offerMyShipmentForATrip() throws Exception {
        Map<String, Object> me = signedInUser("shipper3@trips.example");
        String myItem = postShipment(token(), "Books for Jeddah", "RUH", "JED");
        String tripId = postTrip(otherUser("carrier6@trips.example"), "RUH", "JED", 7, 8, 7, 10);

        // The activity is built through a controller, not launch, so that recreate can simulate a
        // rotation.
        ActivityController<TripDetailActivity> rotated = Robolectric.buildActivity(TripDetailActivity.class,
                detail(tripId, "", false, false)).setup();
        waitUntil("trip", () -> shows(rotated.get(), "Riyadh"));
        // Rotated while the requests load: the rebuilt screen closes the dialog its listeners were
        // lost with, and the old dialog's late reply changes nothing.
        TripDetailActivity detail;
        // The click and the recreate both run while the test holds the store's monitor, so any
        // backend work that needs that monitor waits until the screen has been rebuilt.
        synchronized (backend.store) {
            click(rotated.get().findViewById(R.id.btnOfferCarrier));
            detail = rotated.recreate().get();
        }
        waitUntil("trip", () -> shows(detail, "Riyadh"));
        idleFor(1000);
        // After a second of idling, the recreated screen must hold no fragment tagged "dialog".
        assertNull(detail.getSupportFragmentManager().findFragmentByTag("dialog"));
        click(detail.findViewById(R.id.btnOfferCarrier));
        View requests = fragmentDialog(detail, "dialog");
        waitTicking("my shipment", () -> row(requests, "Books for Jeddah") != null);
        clickRow(requests, "Books for Jeddah");
        click(requests.findViewById(R.id.tvPositiveButton));
        waitUntil("sent", () -> shows(detail, "Your offer has been sent."));
        // The offer for the shipper's item and this trip must name the signed-in shipper as
        // _sender.
        assertEquals(me.get("_id"), offer(myItem, tripId).get("_sender"));
        idleFor(1000);
        assertTrue(detail.isFinishing());
    }

    /** The shipper accepts a carrier's offer from the message list. */
    @Test
    public void acceptTripOfferFromMessage() throws Exception {
        signedInUser("shipper4@trips.example");
        String myItem = postShipment(token(), "Shoes for Jeddah", "RUH", "JED");
        String carrier = otherUser("carrier7@trips.example");
        String tripId = postTrip(carrier, "RUH", "JED", 7, 12, 7, 14);
        String offerId = offerToCarry(carrier, tripId, myItem);

        // Opened from a message with the carrier's offer id, the screen hides the offer button and
        // shows accept and reject instead.
        TripDetailActivity detail = launch(TripDetailActivity.class, detail(tripId, offerId, true, false));
        waitUntil("trip", () -> shows(detail, "Riyadh"));
        assertEquals(View.GONE, detail.findViewById(R.id.btnOfferCarrier).getVisibility());
        click(detail.findViewById(R.id.btnAccept));
        waitUntil("accepted", () -> shows(detail, "You accepted the offer. Payment is awaited."));
        // After accepting, the stored offer's _status is "1"; rejecting below stores "3".
        assertEquals("1", Store.str(offer(myItem, tripId), "_status"));
        idleFor(1000);
        assertTrue(detail.isFinishing());
    }

    /** Rules: offer button per owner, status and offers; reject; an answered offer cannot be accepted. */
    @Test
    public void tripDetailButtonsAndAnswers() throws Exception {
        signedInUser("carrier8@trips.example");
        // On the user's own trip, opened from their requests, the button reads offer_to_ship.
        TripDetailActivity mine = launch(TripDetailActivity.class, detail(postTrip(token(), "RUH", "JED", 3, 9, 3, 11), "", false, true));
        waitUntil("own trip", () -> shows(mine, mine.getString(R.string.offer_to_ship)));
        // Days -3 place the trip in the past, so it shows as expired and hides the offer button.
        TripDetailActivity past = launch(TripDetailActivity.class, detail(postTrip(token(), "RUH", "JED", -3, 9, -3, 11), "", false, true));
        waitUntil("expired", () -> shows(past, past.getString(R.string.expired)));
        assertEquals(View.GONE, past.findViewById(R.id.btnOfferCarrier).getVisibility());

        String myItem = postShipment(token(), "Dates for Jeddah", "RUH", "JED");
        String carrier = otherUser("carrier9@trips.example");
        String tripId = postTrip(carrier, "RUH", "JED", 9, 12, 9, 14);
        String offerId = offerToCarry(carrier, tripId, myItem);
        TripDetailActivity reject = launch(TripDetailActivity.class, detail(tripId, offerId, true, false));
        waitUntil("trip", () -> shows(reject, "Riyadh"));
        click(reject.findViewById(R.id.btnReject));
        waitUntil("rejected", () -> shows(reject, "You rejected the offer."));
        assertEquals("3", Store.str(offer(offerId), "_status"));

        TripDetailActivity browse = launch(TripDetailActivity.class, detail(tripId, "", false, false));
        waitUntil("trip", () -> shows(browse, "Riyadh"));
        // After the rejection, browsing the same trip shows no offer button.
        assertEquals(View.GONE, browse.findViewById(R.id.btnOfferCarrier).getVisibility());
        TripDetailActivity stale = launch(TripDetailActivity.class, detail(tripId, offerId, true, false));
        waitUntil("trip", () -> shows(stale, "Riyadh"));
        // Accepting the rejected offer from a stale message screen must be refused, and the screen
        // must stay open.
        click(stale.findViewById(R.id.btnAccept));
        waitUntil("refused", () -> shows(stale, "This offer is not waiting for your answer."));
        idleFor(1000);
        assertFalse(stale.isFinishing());
    }

    /** Rules: matched or all airports, at least one pick, and no stale pick after switching. */
    @Test
    public void chooseRequestsByMatchedOrAllAirports() throws Exception {
        signedInUser("carrier10@trips.example");
        String shipper = otherUser("shipper6@trips.example");
        // The tea shipment matches the trip's RUH to JED airports; the lamp shipment goes to DXB,
        // so it appears only under all airports.
        String tea = postShipment(shipper, "Tea for Jeddah", "RUH", "JED");
        String lamp = postShipment(shipper, "Lamp for Dubai", "RUH", "DXB");
        String tripId = postTrip(token(), "RUH", "JED", 8, 9, 8, 11);

        TripDetailActivity detail = launch(TripDetailActivity.class, detail(tripId, "", false, true));
        waitUntil("trip", () -> shows(detail, "Riyadh"));
        click(detail.findViewById(R.id.btnOfferCarrier));
        View requests = fragmentDialog(detail, "dialog");
        waitTicking("matched", () -> row(requests, "Tea for Jeddah") != null);
        assertNull(row(requests, "Lamp for Dubai"));
        String pickOne = detail.getString(R.string.validation_select_trip);
        click(requests.findViewById(R.id.tvPositiveButton));
        // Submitting with nothing picked shows the validation_select_trip text inside the dialog.
        waitUntil("pick one", () -> shows(requests, pickOne));
        // Five seconds of main-looper time pass before the next pick.
        idleFor(5000);

        clickRow(requests, "Tea for Jeddah");
        click(requests.findViewById(R.id.tvAllAirport));
        waitTicking("all airports", () -> row(requests, "Lamp for Dubai") != null);
        click(requests.findViewById(R.id.tvPositiveButton));
        // After switching to all airports, the earlier tea pick no longer counts, so submitting
        // again asks for a pick.
        waitUntil("pick again", () -> shows(requests, pickOne));

        clickRow(requests, "Lamp for Dubai");
        click(requests.findViewById(R.id.tvPositiveButton));
        waitUntil("offer", () -> offer(lamp, tripId) != null);
        // Only the last pick produces an offer: one exists for the lamp and none for the tea.
        assertNull(offer(tea, tripId));
    }

    private static Intent detail(String tripId, String offerId, boolean fromMessage, boolean fromMyRequest) {
        // The extra keys must match the ones TripDetailActivity reads; an empty offerId means no
        // offer is attached.
        return new Intent(RuntimeEnvironment.getApplication(), TripDetailActivity.class).putExtra("tripId", tripId)
                .putExtra("offerId", offerId).putExtra("isFromMessage", fromMessage).putExtra("isFromMyRequest", fromMyRequest);
    }

    /** The carrier offers to carry the item with the trip; the offer's id. */
    private static String offerToCarry(String carrier, String tripId, String itemId) throws Exception {
        // The item id is written unquoted into the JSON, so itemId must be numeric text; the
        // offer's id is then found by item and trip.
        post(carrier, "offer/offerfromrequesterlist", "trip_id", tripId,
                "item_selection_json", "[{\"id\":" + itemId + ",\"type\":\"p\"}]");
        return Store.str(offer(itemId, tripId), "_id");
    }

    private static Map<String, Object> offer(String itemId, String tripId) {
        synchronized (backend.store) {
            // Returns the first offer matching both item_id and trip_id, or null when none
            // matches, which the tests assert on.
            return backend.store.offers.values().stream()
                    .filter(o -> itemId.equals(o.get("item_id")) && tripId.equals(o.get("trip_id"))).findFirst().orElse(null);
        }
    }

    private static Map<String, Object> offer(String offerId) {
        synchronized (backend.store) {
            // Looks an offer up by its own id and returns null if there is none.
            return backend.store.offers.get(offerId);
        }
    }

    private static boolean bookmarked(Map<String, Object> user, String tripId) {
        synchronized (backend.store) {
            // Asks the store whether the user has bookmarked this trip, using the kind "t".
            return backend.store.isBookmarked(user, "t", tripId);
        }
    }
}
