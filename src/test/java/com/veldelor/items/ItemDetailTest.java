/*
 * Two Robolectric tests drive the item detail screen against the test backend. In the first, a
 * carrier opens a posted item request from Browse, bookmarks it, opens the requester's profile and
 * offers to carry it on one of two trips. In the second, a carrier opens a shipment that was
 * offered to them from Messages and accepts it. Each test seeds users, trips and items through the
 * backend's API before launching MainActivity, then checks both the screen and the records the
 * backend stored.
 */
package com.veldelor.items;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.veldelor.R;
import com.veldelor.backend.Store;
import com.veldelor.ui.activities.ItemDetailActivity;
import com.veldelor.ui.activities.MainActivity;
import com.veldelor.ui.activities.OtherUserReviewAndRatingsActivity;
import com.veldelor.ui.activities.SelectTripDialog;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** An item's detail from a list, with its bookmark, requester, offer and answer actions. */
public class ItemDetailTest extends ItemsTestBase {

    @Test
    public void browseAnItemBookmarkItAndOfferToCarryIt() throws Exception {
        Map<String, Object> me = signedInUser("items.carrier.detail@example.com");
        // The trip the offer must use; its id is compared with the stored offer's trip_id at the
        // end.
        String matching = tripBy(token(), "CDG", "AMM");
        // A second trip, left out of the trip list until all airports are shown.
        tripBy(token(), "JFK", "SFO");
        String shipper = otherUser("items.shipper.detail@example.com", "Mona");
        String id = posted(shipper, "itemrequest", "item_name", "Perfume set", "is_store_online", "true",
                "link", "https://shop.example.com/perfume", "pickup_country", "France", "arrival_airpot", "Queen Alia International Airport",
                "dropoff_airport_iata", "AMM", "dropoff_city", "Amman", "dropoff_country", "Jordan");

        MainActivity main = launch(MainActivity.class, null);
        tap(rowIn(main, R.id.nav_browse, R.id.tbBrowseTabBar, 0, "Perfume set"));
        ItemDetailActivity detail = next(main, ItemDetailActivity.class);
        // The detail loads after the activity starts, so the test waits for the store link,
        // advancing the main looper, before it checks the name and the requester.
        waitRunning("detail", () -> shows(detail, "https://shop.example.com/perfume"));
        assertTrue(shows(detail, "Perfume set"));
        assertTrue(shows(detail, "Mona User"));

        shadowOf(detail).clickMenuItem(R.id.add_book_mark);
        waitRunning("bookmarked", () -> shows(detail, "Added to your bookmarks."));
        // Reads the store under its lock, as the base class's helpers do.
        synchronized (backend.store) {
            assertTrue(backend.store.isBookmarked(me, "i", id));
        }
        click(detail.findViewById(R.id.llProfile));
        Intent profile = shadowOf(detail).getNextStartedActivity();
        assertEquals(OtherUserReviewAndRatingsActivity.class.getName(), profile.getComponent().getClassName());
        // The profile screen gets the item owner's _user id as its extra.
        assertEquals(Store.str(backend.store.items.get(id), "_user"), profile.getStringExtra(OtherUserReviewAndRatingsActivity.userIDIntentData));

        click(detail.findViewById(R.id.btnOfferToShip));
        SelectTripDialog trips = dialog(SelectTripDialog.class);
        RecyclerView list = trips.findViewById(R.id.rvTripList);
        click(rowWith(list, "CDG"));
        // Only one trip row is listed before all airports are chosen.
        assertEquals(1, list.getAdapter().getItemCount());
        click(trips.findViewById(R.id.tvAllAirport));
        rowWith(list, "JFK");
        // Confirming now shows the select-trip message, so the earlier CDG pick does not carry
        // over the switch to all airports.
        clickIn(trips, R.id.tvPositiveButton);
        assertTrue(shows(trips.getWindow().getDecorView(), detail.getString(R.string.validation_select_trip)));
        click(rowWith(list, "CDG"));
        clickIn(trips, R.id.tvPositiveButton);
        waitRunning("offer sent", () -> shows(detail, "Your offer has been sent."));
        Map<String, Object> offer = offerFor(backend.store.items.get(id));
        assertEquals(matching, offer.get("trip_id"));
        assertEquals(me.get("_id"), offer.get("_sender"));
        // The screen closes after the offer, and waitRunning keeps the clock moving until it is
        // finishing.
        waitRunning("closed", detail::isFinishing);
    }

    @Test
    public void acceptAShipmentOfferFromMessages() throws Exception {
        Map<String, Object> me = signedInUser("items.carrier.messages@example.com");
        String trip = tripBy(token(), "DMM", "BOM");
        String shipper = otherUser("items.shipper.messages@example.com", "Rami");
        String id = posted(shipper, "shippackage", "item_name", "Spice tins", "description", "Four tins",
                "departure_aiport", "King Fahd International Airport", "pickup_airport_iata", "DMM", "pickup_by_me", "true",
                "arrival_airpot", "Chhatrapati Shivaji International Airport", "dropoff_airport_iata", "BOM");
        // The shipper offers the package to this carrier's trip, giving the trip id as a bare JSON
        // number and item_type p, so the offer reaches the carrier's Messages.
        post(shipper, "offer/offerfromcarrierlist", "trip_selection_json", "[{\"id\":" + trip + "}]", "item_id", id, "item_type", "p");

        MainActivity main = launch(MainActivity.class, null);
        // The row is under top tab 2 of Messages; tap climbs from its llVIew child to the nearest
        // view with a click listener.
        View row = rowIn(main, R.id.nav_messages, R.id.tbMessages, 2, "Spice tins");
        tap(row.findViewById(R.id.llVIew));
        ItemDetailActivity detail = next(main, ItemDetailActivity.class);
        waitRunning("detail", () -> shows(detail, "Four tins"));
        // The default package_size of 2 from posted shows as Medium.
        waitRunning("package size", () -> shows(detail, "Medium"));
        // With an offer already made to this carrier, the offer-to-ship button is hidden and
        // Accept answers it instead.
        assertFalse(detail.findViewById(R.id.btnOfferToShip).isShown());
        click(detail.findViewById(R.id.btnAccept));
        waitRunning("accepted", () -> shows(detail, "You accepted the offer. Payment is awaited."));
        // Accepting sets the stored offer's _status to 1.
        assertEquals(1, offerFor(backend.store.items.get(id)).get("_status"));
        waitRunning("closed", detail::isFinishing);
    }
}
