/*
 * Checks the Browse tab of MainActivity: paging, pull to refresh and the route filter on the items
 * page, the detail launches from the shipments and carriers pages, and the add button's gates.
 * Each test seeds the backend and signs in before main() creates the activity. FilterActivity's
 * result is delivered by hand, with the controller paused before and resumed after, the way a
 * returning activity would deliver it. The airport helper answers the filter's picker request with
 * the extras the filter reads.
 */
package com.veldelor.main;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.veldelor.R;
import com.veldelor.model.FilterModel;
import com.veldelor.backend.AccountApi;
import com.veldelor.ui.activities.CarryPackageActivityNew;
import com.veldelor.ui.activities.FilterActivity;
import com.veldelor.ui.activities.ItemDetailActivity;
import com.veldelor.ui.activities.MainActivity;
import com.veldelor.ui.activities.RequestAnItemActivity;
import com.veldelor.ui.activities.TripDetailActivity;
import com.veldelor.ui.activities.UploadDocumentActivity;
import com.veldelor.utils.Constants;
import com.veldelor.utils.pref.SessionManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Browse tab's lists, their filter and what a row opens. */
public class BrowseTest extends MainTestBase {

    @Test
    public void itemsPageRefreshFilterAndOpen() {
        String seller = other("Ali");
        // Twelve items on one route make more than one page of ten.
        for (int i = 1; i <= 12; i++) {
            item(seller, "i", "Lamp " + i, "BOM", "SFO");
        }
        me("browser");
        ActivityController<MainActivity> controller = main();
        MainActivity main = controller.get();
        tab(main, R.id.nav_browse);
        list(main, R.id.rvItemList, -1);

        // Filter by route: the items page takes the result and applies it on its next load.
        click(main.findViewById(R.id.fabFilterList));
        Intent request = shadowOf(main).getNextStartedActivity();
        // Position 0 tells the filter which browse page asked for it.
        assertEquals(0, request.getIntExtra("view_pager_position", -1));
        FilterActivity filter = launch(FilterActivity.class, request);
        // Pick-up is "Mumbai (Any)" with the is-any flag "true", which the returned FilterModel
        // must keep.
        airport(filter, R.id.etPickUpAirport, "Mumbai (Any)", "BOM", "true");
        airport(filter, R.id.etDropOffAirport, "San Francisco International Airport", "SFO", "false");
        click(filter.findViewById(R.id.btnApply));
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals("true", ((FilterModel) result.getSerializableExtra("filterModel")).getIsPickUpAny());
        controller.pause();
        // Delivered while main is paused, then resumed, as when the filter activity closes and
        // main comes back.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, result);
        controller.resume();

        // Ten rows, then the next page is added below them; a pull starts again from the first.
        RecyclerView items = list(main, R.id.rvItemList, 10);
        // Reaching row index 9, the last of the first page, is what brings in the remaining two
        // rows.
        row(items, 9);
        list(main, R.id.rvItemList, 12);
        // The twelfth row shows "Lamp 1", the first one created, so later items are listed first;
        // row 0 opens "Lamp 12" below.
        assertTrue(shows(row(items, 11), "Lamp 1"));
        // After the pull, the list is back to the first page's ten rows.
        pull(items);
        list(main, R.id.rvItemList, 10);
        click(row(items, 0));
        ItemDetailActivity detail = next(main, ItemDetailActivity.class);
        assertEquals("i", detail.getIntent().getStringExtra("itemType"));
        waitUntil("item detail", () -> shows(detail, "Lamp 12"));
    }

    @Test
    public void shipmentsAndCarriersOpenTheirDetail() {
        String seller = other("Badr");
        String parcel = item(seller, "p", "Parcel for Cairo", "DEL", "CAI");
        String tripId = trip(seller, "DEL", "CAI");
        me("browser2");
        MainActivity main = main().get();
        tab(main, R.id.nav_browse);
        ViewPager pages = main.findViewById(R.id.vpBrowse);
        pages.setCurrentItem(1);
        RecyclerView shipments = list(main, R.id.rvShipmentList, -1);
        click(rowShowing(shipments, "Parcel for Cairo"));
        Intent open = shadowOf(main).getNextStartedActivity();
        assertEquals(parcel, open.getStringExtra("itemId"));
        assertEquals("p", open.getStringExtra("itemType"));
        // A shipment row opens its detail with itemType "p" and detailType "s".
        assertEquals("s", open.getStringExtra("detailType"));

        pages.setCurrentItem(2);
        RecyclerView trips = list(main, R.id.rvCarriers, -1);
        // The trip row is found by its "DEL" airport code.
        click(rowShowing(trips, "DEL"));
        TripDetailActivity trip = next(main, TripDetailActivity.class);
        assertEquals(tripId, trip.getIntent().getStringExtra("tripId"));
    }

    @Test
    public void addButtonsFollowTheGates() {
        String me = me("adder");
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        // Setting is_profile_completed to "N" before launch makes add show the complete-profile
        // prompt on both tabs.
        session.setValueFromKey("is_profile_completed", "N");
        ActivityController<MainActivity> controller = main();
        MainActivity main = controller.get();
        // An incomplete profile is completed first, from Browse and from My Requests alike.
        for (int tab : new int[]{R.id.nav_browse, R.id.nav_my_request}) {
            tab(main, tab);
            shadowOf(main).clickMenuItem(R.id.add_icon);
            assertTrue(dialogShows(main.getString(R.string.complete_profile_message)));
        }
        session.setValueFromKey("is_profile_completed", "Y");
        // With "Y", add on My Requests, the last tab chosen in the loop, starts
        // RequestAnItemActivity.
        shadowOf(main).clickMenuItem(R.id.add_icon);
        assertEquals(RequestAnItemActivity.class.getName(), started(main));

        // Shipping asks for an ID document; carrying waits for its verification.
        tab(main, R.id.nav_browse);
        ViewPager pages = main.findViewById(R.id.vpBrowse);
        pages.setCurrentItem(1);
        shadowOf(main).clickMenuItem(R.id.add_icon);
        // On the shipments page, the prompt's positive button leads to UploadDocumentActivity.
        click(dialog().findViewById(R.id.tvPositiveButton));
        assertEquals(UploadDocumentActivity.class.getName(), started(main));
        // The document is posted directly; pause and resume let main refresh the session until
        // is_waiting_for_verification reads "Y".
        post(me, "user/updateuserdocument", "document_url", backend.root() + "doc.jpg", "document_number",
                "X1", "document_type_id", "2", "nationality_id", "1");
        controller.pause().resume();
        waitUntil("waiting", () -> session.getValueFromKey("is_waiting_for_verification", "").equals("Y"));
        pages.setCurrentItem(2);
        shadowOf(main).clickMenuItem(R.id.add_icon);
        // On the carriers page, add with a document still waiting shows the waiting snackbar.
        snackbar(main.getWindow().getDecorView(), main.getString(R.string.waiting_for_documetn_verification));
        synchronized (backend.store) {
            // Verification is done on the store under its lock; after pause and resume,
            // is_id_verified reads "Y" and add opens CarryPackageActivityNew.
            AccountApi.verifyDocuments(backend.store, id(me));
        }
        controller.pause().resume();
        waitUntil("verified", () -> session.getValueFromKey("is_id_verified", "").equals("Y"));
        shadowOf(main).clickMenuItem(R.id.add_icon);
        assertEquals(CarryPackageActivityNew.class.getName(), started(main));
    }

    /** The airport picker answers the filter as SelectAirportActivity does. */
    static void airport(FilterActivity filter, int field, String name, String iata, String any) {
        click(filter.findViewById(field));
        // The picker intent the field started is answered with the name, IATA code and is-any flag
        // as the extras keyed by Constants.
        Intent pick = shadowOf(filter).getNextStartedActivity();
        shadowOf(filter).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra(Constants.AIRPORT, name)
                .putExtra(Constants.AIRPORT_IATA, iata).putExtra(Constants.IS_ANY, any));
    }
}
