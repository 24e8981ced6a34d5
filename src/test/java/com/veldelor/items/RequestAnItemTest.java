/*
 * Five Robolectric tests fill the item request form on its online and local store tabs, edit
 * requests from My Requests, and check the form's validation and the contact picker when the
 * contact list cannot be fetched. HostGeocoder is installed as a shadow so that only the country
 * names a test puts in its PLACES map get a geocoding result. Each test seeds data through the
 * backend's API, drives the form, answers each screen it starts for a result (airports, map, new
 * contact, camera) with the base class's helpers, and then reads the stored item back through
 * lastItemOf.
 */
package com.veldelor.items;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;
import android.widget.TextView;

import com.veldelor.R;
import com.veldelor.backend.Store;
import com.veldelor.network.NetworkCall;
import com.veldelor.ui.activities.ContactDialog;
import com.veldelor.ui.activities.MainActivity;
import com.veldelor.ui.activities.RequestAnItemActivity;
import com.veldelor.ui.activities.SelectTripDialog;
import com.veldelor.ui.fragment.LocalStoreFragment;
import com.veldelor.ui.fragment.OnlineStoreFragment;
import com.veldelor.utils.MessageDialog;

import org.junit.Test;
import org.robolectric.annotation.Config;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Request an item from an online or a local store, and edit it from My Requests. */
@Config(shadows = HostGeocoder.class)
public class RequestAnItemTest extends ItemsTestBase {

    /**
     * Online-store request for a newly added receiver, followed by an offer to another user's
     * trip.
     */
    @Test
    public void requestFromOnlineStoreForANewContactAndOfferIt() throws Exception {
        Map<String, Object> me = signedInUser("items.online.buyer@example.com");
        // The trip belongs to another user, so the signed-in buyer can pick it when offering.
        String tripId = tripBy(otherUser("items.carrier.online@example.com", "Yusuf"), "LHR", "RUH");
        // Without this entry the geocoder answers no places for the country typed below.
        HostGeocoder.PLACES.put("United Kingdom", new double[]{54.0, -2.0});

        MainActivity main = launch(MainActivity.class, null);
        RequestAnItemActivity.launch(main);
        RequestAnItemActivity request = next(main, RequestAnItemActivity.class);
        View form = fragmentView(request, OnlineStoreFragment.class);
        Spinner category = form.findViewById(R.id.spItemCategory);
        Spinner size = form.findViewById(R.id.spPackageSize);
        AutoCompleteTextView country = form.findViewById(R.id.etCountry);
        // The category, size and country lists fill in after the fragment starts, so selecting
        // before this wait could hit an empty spinner.
        waitRunning("lists", () -> category.getAdapter() != null && size.getAdapter() != null && country.getAdapter() != null);

        type(form, R.id.etWebLink, "https://shop.example.com/headphones");
        type(form, R.id.etTitle, "Headphones");
        category.setSelection(1);
        size.setSelection(1);
        type(form, R.id.etPackageWeight, "1");
        type(form, R.id.etItemPrice, "250");
        // Typing a price opens the price confirmation straight away; it must be confirmed before
        // the form can go on.
        assertTrue(dialogShows(request.getString(R.string.price_confirmation)));
        clickIn(dialog(MessageDialog.class), R.id.tvPositiveButton);
        type(form, R.id.etDescription, "Black, wireless");
        // Waits for exactly one suggestion for the partial name and taps it, which sets
        // pickup_country to United Kingdom.
        pickSuggestion(country, "United K");

        click(form.findViewById(R.id.etDropOffAirport));
        pickAirport(request, "Riyadh", "King Khalid International Airport");
        TextView cost = form.findViewById(R.id.tvShipmentCost);
        // The shipment cost appears only once the drop-off airport is chosen, as a text that
        // starts with USD.
        waitRunning("cost", () -> cost.getText().toString().startsWith("USD"));
        click(form.findViewById(R.id.etAddress));
        pickAddress(request, "Tahlia Street 9, Riyadh");
        pickDate(form.findViewById(R.id.etDeliveryBy), 20);

        // Choosing another receiver opens the contact picker, whose add-new entry shows that it is
        // up.
        click(form.findViewById(R.id.rbOther));
        waitRunning("contact picker", () -> dialogShows(request.getString(R.string.add_new)));
        clickIn(dialog(ContactDialog.class), R.id.tvAddNew);
        // AddContactActivity is answered as a result and then the new row is picked from the
        // refreshed picker.
        addNewContact(request, "Sara Khan");
        pickContact("Sara Khan");
        assertTrue(shows(form, "Sara Khan"));

        click(form.findViewById(R.id.btnSubmit));
        // A new request is followed by a question about offering it to a carrier, which is what
        // shows it was posted.
        waitRunning("posted", () -> dialogShows(request.getString(R.string.offer_to_carrier)));
        Map<String, Object> item = lastItemOf(me);
        assertEquals("true", item.get("is_store_online"));
        assertEquals("United Kingdom", item.get("pickup_country"));
        assertEquals("RUH", item.get("dropoff_airport_iata"));
        // Another receiver was chosen, so deliver_by_me is false and deliveruser_id points at the
        // new contact's record.
        assertEquals("false", item.get("deliver_by_me"));
        assertEquals("Sara Khan", Store.str(backend.store.contacts.get(Store.str(item, "deliveruser_id")), "contact_name"));

        // Confirming the question opens the trip picker, where the carrier's first name finds the
        // row.
        clickIn(dialog(MessageDialog.class), R.id.tvPositiveButton);
        SelectTripDialog trips = dialog(SelectTripDialog.class);
        RecyclerView tripList = trips.findViewById(R.id.rvTripList);
        click(rowWith(tripList, "Yusuf"));
        clickIn(trips, R.id.tvPositiveButton);
        waitRunning("offer sent", () -> shows(request, "Your offer has been sent."));
        assertEquals(tripId, Store.str(offerFor(item), "trip_id"));
        waitRunning("closed", request::isFinishing);
    }

    /**
     * Local-store request with a photo taken by the camera, uploaded through S3 before the item is
     * posted.
     */
    @Test
    public void requestFromLocalStoreWithACameraPhoto() throws Exception {
        Map<String, Object> me = signedInUser("items.local.buyer@example.com");
        MainActivity main = launch(MainActivity.class, null);
        RequestAnItemActivity.launch(main);
        RequestAnItemActivity request = next(main, RequestAnItemActivity.class);
        ((android.support.design.widget.TabLayout) request.findViewById(R.id.tbHomeTabBar)).getTabAt(1).select();
        // The local store fragment is looked up by type, since both store tabs use the same view
        // ids.
        View form = fragmentView(request, LocalStoreFragment.class);
        Spinner category = form.findViewById(R.id.spItemCategory);
        Spinner size = form.findViewById(R.id.spPackageSize);
        waitRunning("lists", () -> category.getAdapter() != null && size.getAdapter() != null);

        // The camera writes a small JPEG to the file named by its output URI, and the cell then
        // shows the image.
        addPhoto(request, form.findViewById(R.id.rvImageList), true);
        type(form, R.id.etTitle, "Dates box");
        category.setSelection(6);
        size.setSelection(1);
        type(form, R.id.etPackageWeight, "2");
        type(form, R.id.etItemPrice, "40");
        // The price confirmation opens here too and is confirmed without first checking its text.
        clickIn(dialog(MessageDialog.class), R.id.tvPositiveButton);
        type(form, R.id.etDescription, "Ajwa dates, 1 kg");
        type(form, R.id.etItemStoreOrName, "Bateel");
        type(form, R.id.etStoreContact, "112345678");
        click(form.findViewById(R.id.etStoreAddress));
        pickAddress(request, "Bateel, Corniche Road, Abu Dhabi");
        click(form.findViewById(R.id.etPickUpAirport));
        pickAirport(request, "Abu Dhabi", "Abu Dhabi International Airport");
        click(form.findViewById(R.id.etDropOffAirport));
        pickAirport(request, "Newark", "Newark Liberty International Airport");
        click(form.findViewById(R.id.etAddress));
        pickAddress(request, "Broad Street 1, Newark");
        pickDate(form.findViewById(R.id.etDeliveryBy), 30);
        TextView cost = form.findViewById(R.id.tvShipmentCost);
        // The cost is checked after both airports and the address are set.
        waitRunning("cost", () -> cost.getText().toString().startsWith("USD"));

        click(form.findViewById(R.id.btnSubmit));
        // Submitting queues the photo upload; the OK dialog appears only after runTransfers has
        // run each TransferService intent the app sent.
        runTransfers("posted", () -> dialogShows(request.getString(R.string.str_Ok)));
        Map<String, Object> item = lastItemOf(me);
        assertEquals("false", item.get("is_store_online"));
        assertEquals("Bateel", item.get("store_name"));
        assertEquals("Abu Dhabi", item.get("store_city"));
        assertEquals("EWR", item.get("dropoff_airport_iata"));
        assertEquals("true", item.get("deliver_by_me"));
        String photo = Store.str(item, "image1");
        // The stored image1 is a URL under the backend's root, and the object behind it holds the
        // uploaded bytes.
        assertTrue(photo, photo.startsWith(backend.root() + "/"));
        assertTrue(backend.object(photo.substring(backend.root().length())).length > 0);
        clickIn(dialog(MessageDialog.class), R.id.tvPositiveButton);
        // Confirming the OK dialog closes the form.
        assertTrue(request.isFinishing());
    }

    /**
     * Editing an online-store request keeps its id and its receiver while the title changes.
     */
    @Test
    public void editAnItemRequestFromMyRequests() throws Exception {
        Map<String, Object> me = signedInUser("items.item.editor@example.com");
        String receiver = savedContact("Lina Haddad");
        // deliver_by_me is false and deliveruser_id is the saved contact, so the form must show
        // that contact when it opens.
        String id = posted(token(), "itemrequest", "item_name", "Camera lens", "is_store_online", "true",
                "link", "https://shop.example.com/lens", "pickup_country", "Jordan", "deliver_by_me", "false",
                "deliveruser_id", receiver);

        MainActivity main = launch(MainActivity.class, null);
        // The pencil icon on the My Requests row opens the same form in edit mode.
        click(rowIn(main, R.id.nav_my_request, R.id.tbRequestTabBar, 0, "Camera lens").findViewById(R.id.ivEdit));
        RequestAnItemActivity edit = next(main, RequestAnItemActivity.class);
        View form = fragmentView(edit, OnlineStoreFragment.class);
        TextView title = form.findViewById(R.id.etTitle);
        waitRunning("prefilled", () -> title.getText().toString().equals("Camera lens"));
        // The defaults from posted, category_id 3 and package_size 2, come back as Books and
        // Medium.
        assertEquals("Books", ((Spinner) form.findViewById(R.id.spItemCategory)).getSelectedItem());
        assertEquals("Medium", ((Spinner) form.findViewById(R.id.spPackageSize)).getSelectedItem());
        assertTrue(shows(form, "Lina Haddad"));

        type(form, R.id.etTitle, "Camera lens 50 mm");
        click(form.findViewById(R.id.btnSubmit));
        // A save shows the item request message instead of the offer question that follows a new
        // post.
        waitRunning("saved", () -> dialogShows(edit.getString(R.string.item_request)));
        Map<String, Object> item = lastItemOf(me);
        // lastItemOf still finds the same record, so the edit updated it and did not add another.
        assertEquals(id, item.get("_id"));
        assertEquals("Camera lens 50 mm", item.get("item_name"));
        assertEquals(receiver, item.get("deliveruser_id"));
    }

    /**
     * Editing a local-store request and saving it unchanged must keep its stored
     * store_country_code.
     */
    @Test
    public void editALocalStoreRequestKeepsTheStoresCountryCode() throws Exception {
        Map<String, Object> me = signedInUser("items.local.editor@example.com");
        // The store number and its country code are stored apart, and image1 is an object already
        // put in the backend.
        posted(token(), "itemrequest", "item_name", "Brass lamp", "is_store_online", "false", "store_name", "Lamp House",
                "store_contact", "9812345678", "store_country_code", "+91", "store_location", "MG Road 5, Mumbai",
                "departure_aiport", "Chhatrapati Shivaji International Airport", "pickup_airport_iata", "BOM", "is_pickup_any", "false",
                "image1", backend.putObject("example-upload-bucket/1lamp.jpg", picture()));

        MainActivity main = launch(MainActivity.class, null);
        click(rowIn(main, R.id.nav_my_request, R.id.tbRequestTabBar, 0, "Brass lamp").findViewById(R.id.ivEdit));
        RequestAnItemActivity edit = next(main, RequestAnItemActivity.class);
        View form = fragmentView(edit, LocalStoreFragment.class);
        TextView title = form.findViewById(R.id.etTitle);
        waitRunning("prefilled", () -> title.getText().toString().equals("Brass lamp"));
        click(form.findViewById(R.id.btnSubmit));
        waitRunning("saved", () -> dialogShows(edit.getString(R.string.item_request)));
        // +91 comes back after a save with no changes.
        assertEquals("+91", lastItemOf(me).get("store_country_code"));
    }

    /**
     * Validation order on an empty online form, and the contact picker when the contact list
     * request fails.
     */
    @Test
    public void formRulesAndTheContactPickerWhenOffline() throws Exception {
        signedInUser("items.rules.buyer@example.com");
        MainActivity main = launch(MainActivity.class, null);
        RequestAnItemActivity.launch(main);
        RequestAnItemActivity request = next(main, RequestAnItemActivity.class);
        View form = fragmentView(request, OnlineStoreFragment.class);
        View submit = form.findViewById(R.id.btnSubmit);
        // An empty submit stops at the web link first; a link without a scheme is rejected next,
        // and only a valid link moves the check on to the title.
        click(submit);
        assertTrue(shows(request, request.getString(R.string.validation_empty_web_link)));
        type(form, R.id.etWebLink, "shop.example.com/item");
        click(submit);
        assertTrue(shows(request, request.getString(R.string.validation_invalid_web_link)));
        type(form, R.id.etWebLink, "https://shop.example.com/item");
        click(submit);
        assertTrue(shows(request, request.getString(R.string.validation_title)));

        // The contact list cannot be fetched (no connection): the picker opens on what it had.
        NetworkCall.setBASE_URL("http://127.0.0.1:1/api/v1/");
        // The base URL points at an unreachable local port, so the contact fetch fails but the
        // picker still opens.
        click(form.findViewById(R.id.rbOther));
        ContactDialog picker = dialog(ContactDialog.class);
        // The real backend URL is restored before a contact is added, so the add and the later
        // refresh reach it.
        NetworkCall.setBASE_URL(backend.baseUrl());
        // Confirming with nothing picked shows the select-contact message inside the picker.
        clickIn(picker, R.id.tvPositiveButton);
        assertTrue(shows(picker.getWindow().getDecorView(), request.getString(R.string.validation_select_contact)));
        clickIn(picker, R.id.tvAddNew);
        addNewContact(request, "Hana Aziz");
        pickContact("Hana Aziz");
        assertTrue(shows(form, "Hana Aziz"));
    }
}
