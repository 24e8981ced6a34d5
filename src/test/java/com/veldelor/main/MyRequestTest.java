/*
 * Seeds item requests, a shipment and trips for the signed-in user, then works the My Requests
 * pager of MainActivity. It filters the item list through FilterActivity and opens, edits and
 * deletes rows. It also checks that trips tied to offers refuse edits, and refuse deletion once an
 * offer is accepted. Deletes are confirmed by reading backend.store directly.
 */
package com.veldelor.main;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.veldelor.AppConstants;
import com.veldelor.R;
import com.veldelor.ui.activities.FilterActivity;
import com.veldelor.ui.activities.ItemDetailActivity;
import com.veldelor.ui.activities.MainActivity;
import com.veldelor.ui.activities.RequestAnItemActivity;
import com.veldelor.ui.activities.ShipPackageActivity;
import com.veldelor.ui.activities.TripDetailActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My Requests lists my item requests, shipments and trips to open, edit and delete. */
public class MyRequestTest extends MainTestBase {

    @Test
    public void myItemsFilterOpenEditAndDelete() {
        String me = me("requester");
        item(me, "i", "Perfume", "RUH", "LHR");
        String itemId = item(me, "i", "Oud", "JED", "CAI");
        String parcel = item(me, "p", "Documents", "RUH", "LHR");
        ActivityController<MainActivity> controller = main();
        MainActivity main = controller.get();
        tab(main, R.id.nav_my_request);
        // The list shows two rows, not three, because the "p" request belongs to the shipments
        // page rather than the item list.
        RecyclerView items = list(main, R.id.rvItemList, 2);

        // My own requests are filtered without the "by my trips" switch.
        click(main.findViewById(R.id.fabFilterList));
        Intent request = shadowOf(main).getNextStartedActivity();
        FilterActivity filter = launch(FilterActivity.class, request);
        // The by-my-trips switch stays hidden because the filter was opened from the user's own
        // requests.
        assertFalse(filter.findViewById(R.id.llFilterByMyValue).isShown());
        BrowseTest.airport(filter, R.id.etPickUpAirport, "King Abdulaziz International Airport", "JED", "false");
        click(filter.findViewById(R.id.btnApply));
        // Pausing, delivering the filter's result and resuming replays how the app comes back from
        // FilterActivity, so the result arrives while main is paused.
        controller.pause();
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, shadowOf(filter).getResultIntent());
        controller.resume();
        // Only Oud, picked up at JED, survives a JED pickup filter; Perfume leaves from RUH.
        list(main, R.id.rvItemList, 1);
        assertTrue(shows(row(items, 0), "Oud"));

        click(row(items, 0));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(ItemDetailActivity.class.getName(), open.getComponent().getClassName());
        assertTrue(open.getBooleanExtra("isFromMyRequest", false));
        click(row(items, 0).findViewById(R.id.ivEdit));
        assertEquals(RequestAnItemActivity.class.getName(), started(main));
        // The edit tap passes the item through the static AppConstants.itemID rather than an
        // intent extra, so the id is checked there.
        assertEquals(itemId, AppConstants.itemID);

        click(row(items, 0).findViewById(R.id.ivDelete));
        click(dialog().findViewById(R.id.tvPositiveButton));
        // Deleting the only row the filter left empties the list, and the backend no longer holds
        // that item.
        waitUntil("deleted", () -> shows(main, "No item requests found."));
        assertNull(backend.store.items.get(itemId));

        ((ViewPager) main.findViewById(R.id.vpMyRequest)).setCurrentItem(1);
        RecyclerView shipments = list(main, R.id.rvShipmentList, 1);
        click(row(shipments, 0).findViewById(R.id.ivEdit));
        Intent edit = shadowOf(main).getNextStartedActivity();
        assertEquals(ShipPackageActivity.class.getName(), edit.getComponent().getClassName());
        // Shipment edits, unlike item edits, carry the id as the item_id extra of the started
        // intent.
        assertEquals(parcel, edit.getStringExtra("item_id"));
    }

    @Test
    public void tripsWithOffersCannotBeEditedAndDeleteOnlyUntilAccepted() {
        String me = me("tripper");
        String shipper = other("Huda");
        String pending = trip(me, "JED", "CDG");
        String accepted = trip(me, "JED", "AMM");
        offer(shipper, item(shipper, "p", "Gift", "JED", "CDG"), "p", pending);
        String itemId = item(shipper, "p", "Dates", "JED", "AMM");
        // Status 1, posted by the trip owner, accepts the offer on the AMM trip, while the offer
        // on the CDG trip stays pending.
        post(me, "offer/changestatus", "offer_id", offer(shipper, itemId, "p", accepted), "item_id", itemId,
                "item_type", "p", "proposed_item_staus", "1");
        MainActivity main = main().get();
        tab(main, R.id.nav_my_request);
        ((ViewPager) main.findViewById(R.id.vpMyRequest)).setCurrentItem(2);
        // Rows follow posting order, so row 0 is the pending CDG trip and row 1 is the accepted
        // AMM trip.
        RecyclerView trips = list(main, R.id.rvCarriers, 2);

        // In posting order: the accepted trip cannot be deleted, the pending one can, neither edited.
        click(row(trips, 1).findViewById(R.id.ivDelete));
        assertTrue(dialogShows(main.getString(R.string.trip_is_associat_with_offer_you_can_not_delete_this)));
        click(row(trips, 0).findViewById(R.id.ivEdit));
        assertTrue(dialogShows(main.getString(R.string.trip_is_associat_with_offer_you_can_not_edit_this)));
        // The refusal dialog takes the place of the edit screen, so no activity was started.
        assertNull(shadowOf(main).getNextStartedActivity());
        click(row(trips, 0));
        assertEquals(pending, next(main, TripDetailActivity.class).getIntent().getStringExtra("tripId"));
        click(row(trips, 0).findViewById(R.id.ivDelete));
        click(dialog().findViewById(R.id.tvPositiveButton));
        list(main, R.id.rvCarriers, 1);
        assertNull(backend.store.trips.get(pending));
        // Only the pending trip is gone from the store; the accepted one remains.
        assertFalse(backend.store.trips.get(accepted) == null);
    }
}
