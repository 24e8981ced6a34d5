/*
 * Drives ShipPackageActivity through its two form steps and then reads backend.store, from the
 * test base, to check what was posted. The first test fills both steps, exercises the drop-off
 * contact choice, posts with one photo and follows the offer prompt to a carrier's trip. The
 * second edits an existing post from My Requests and checks the saved fields. The third walks the
 * validation messages and the photo slots, then makes one upload fail before Done succeeds. Each
 * test signs a user in first and waits for both spinners to get adapters before selecting in them.
 */
package com.veldelor.items;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.Spinner;
import android.widget.TextView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.veldelor.R;
import com.veldelor.backend.Store;
import com.veldelor.ui.activities.ContactDialog;
import com.veldelor.ui.activities.MainActivity;
import com.veldelor.ui.activities.SelectTripDialog;
import com.veldelor.ui.activities.ShipPackageActivity;
import com.veldelor.utils.MessageDialog;
import com.veldelor.utils.amazonS3.Util;

import org.junit.Test;

import java.io.File;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Ship a package with photos and offer it to a carrier; edit it; the form rules. */
public class ShipPackageTest extends ItemsTestBase {

    @Test
    public void shipPackageAndOfferItToACarrier() throws Exception {
        // The returned user map is later passed to lastItemOf to find the shipment this user
        // posted.
        Map<String, Object> me = signedInUser("items.shipper@example.com");
        String carrier = otherUser("items.carrier.ship@example.com", "Karim");
        // The trip id is kept so the offer sent at the end can be matched to this trip.
        String tripId = tripBy(carrier, "RUH", "DXB");
        // A stored contact must exist for pickContact to find it by name once the drop-off goes to
        // someone else.
        savedContact("Omar Ali");

        MainActivity main = launch(MainActivity.class, null);
        ShipPackageActivity.launch(main);
        ShipPackageActivity ship = next(main, ShipPackageActivity.class);
        Spinner category = ship.findViewById(R.id.spItemCategory);
        Spinner size = ship.findViewById(R.id.spPackageSize);
        // setSelection below needs both adapters in place; without this wait, positions 1 and 2
        // could not be applied.
        waitRunning("lists", () -> category.getAdapter() != null && size.getAdapter() != null);

        RecyclerView photos = ship.findViewById(R.id.rvImageList);
        // At least one photo is needed before Next accepts step one, as the third test shows when
        // none is added.
        addPhoto(ship, photos, false);
        ((TextView) ship.findViewById(R.id.etTitle)).setText("Laptop");
        category.setSelection(1);
        size.setSelection(2);
        ((TextView) ship.findViewById(R.id.etPackageWeight)).setText("3");
        ((TextView) ship.findViewById(R.id.etItemPrice)).setText("900");
        ((TextView) ship.findViewById(R.id.etDescription)).setText("A boxed laptop");
        click(ship.findViewById(R.id.btnNext));
        // The two_of_two label is the proof that a valid first step moved on to the second.
        assertTrue(shows(ship, ship.getString(R.string.two_of_two)));

        click(ship.findViewById(R.id.etPickUpAirport));
        pickAirport(ship, "Riyadh", "King Khalid International Airport");
        click(ship.findViewById(R.id.etDropOffAirport));
        pickAirport(ship, "Dubai", "Dubai International Airport");
        TextView cost = ship.findViewById(R.id.tvShipmentCost);
        // The cost is waited for once both airports are set, before the addresses and the date are
        // filled.
        waitRunning("cost", () -> cost.getText().length() > 0);
        click(ship.findViewById(R.id.etPickUpAddress));
        pickAddress(ship, "Olaya Street 5, Riyadh");
        click(ship.findViewById(R.id.etAddress));
        pickAddress(ship, "Marina Walk 2, Dubai");
        pickDate(ship.findViewById(R.id.etDeliveryBy), 5);
        // Backing out of a new contact leaves "other" with no one: Next asks for the contact.
        click(ship.findViewById(R.id.rbDropOffOther));
        clickIn(dialog(ContactDialog.class), R.id.tvAddNew);
        // The contact screen started from Add New is answered directly with RESULT_CANCELED and a
        // null intent, the way a back press returns.
        shadowOf(ship).receiveResult(shadowOf(ship).getNextStartedActivity(), Activity.RESULT_CANCELED, null);
        click(ship.findViewById(R.id.btnNext));
        runTransfers("contact asked", () -> shows(ship, ship.getString(R.string.validation_empty_other_info)));
        // Switching to "me" and back to "other" opens the contact choice again, so a saved contact
        // can now be picked.
        click(ship.findViewById(R.id.rbDropOffMe));
        click(ship.findViewById(R.id.rbDropOffOther));
        pickContact("Omar Ali");

        click(ship.findViewById(R.id.btnNext));
        // Transfers are run while waiting, so the photo upload can complete and the post reach the
        // backend before the offer prompt shows.
        runTransfers("shipment posted", () -> dialogShows(ship.getString(R.string.offer_to_carrier)));
        Map<String, Object> item = lastItemOf(me);
        // The item keeps the contact id under deliveruser_id; looking it up in
        // backend.store.contacts confirms the picked name was saved.
        assertEquals("Omar Ali", Store.str(backend.store.contacts.get(Store.str(item, "deliveruser_id")), "contact_name"));
        // pickup_by_me stays "true" because only the drop-off was given to someone else.
        assertEquals("true", item.get("pickup_by_me"));
        String photo = Store.str(item, "image1");
        // The photo URL must lie under the backend root, and the object at the rest of the path
        // must hold bytes, so the upload really reached storage.
        assertTrue(photo, photo.startsWith(backend.root() + "/"));
        assertTrue(backend.object(photo.substring(backend.root().length())).length > 0);

        // Accepting the offer prompt opens SelectTripDialog, where the carrier's trip is found by
        // the name shown in its row.
        clickIn(dialog(MessageDialog.class), R.id.tvPositiveButton);
        SelectTripDialog trips = dialog(SelectTripDialog.class);
        RecyclerView tripList = trips.findViewById(R.id.rvTripList);
        click(rowWith(tripList, "Karim"));
        clickIn(trips, R.id.tvPositiveButton);
        waitRunning("offer sent", () -> shows(ship, "Your offer has been sent."));
        // The offer must carry the id of the trip created at the start of the test.
        assertEquals(tripId, Store.str(offerFor(item), "trip_id"));
        // Once the offer is sent, the activity finishes itself.
        waitRunning("closed", ship::isFinishing);
    }

    @Test
    public void editAShipmentFromMyRequests() throws Exception {
        Map<String, Object> me = signedInUser("items.shipment.editor@example.com");
        // The picture is stored first so the post can reference it as image1; the same URL must
        // survive the edit.
        String photo = backend.putObject("example-upload-bucket/1coat.jpg", picture());
        // Posted through the API helper with the given field pairs, so the edit screen has an
        // existing shipment to load.
        String id = posted(token(), "shippackage", "item_name", "Winter coat", "description", "Wool coat", "image1", photo,
                "pickup_location", "Corniche Road 3", "pickup_city", "Jeddah", "pickup_country", "Saudi Arabia",
                "departure_aiport", "King Abdulaziz International Airport", "pickup_airport_iata", "JED",
                "pickup_airport_lat", "21.6796", "pickup_airport_long", "39.1565", "is_pickup_any", "false", "pickup_by_me", "true");
        // Direct writes to the shared store take its lock, as the other direct store accesses in
        // these tests do.
        synchronized (backend.store) {
            // An older post whose hand-over contact is missing.
            backend.store.items.get(id).put("pickup_by_me", "false");
        }

        MainActivity main = launch(MainActivity.class, null);
        // The Edit icon on the "Winter coat" row, in tab 1 of My Requests, opens the shipment in
        // ShipPackageActivity.
        click(rowIn(main, R.id.nav_my_request, R.id.tbRequestTabBar, 1, "Winter coat").findViewById(R.id.ivEdit));
        ShipPackageActivity edit = next(main, ShipPackageActivity.class);
        TextView title = edit.findViewById(R.id.etTitle);
        // The fields fill asynchronously; the title matching is taken as the signal that the rest
        // is loaded.
        waitRunning("prefilled", () -> title.getText().toString().equals("Winter coat"));
        assertEquals("Books", ((Spinner) edit.findViewById(R.id.spItemCategory)).getSelectedItem());
        assertEquals("Medium", ((Spinner) edit.findViewById(R.id.spPackageSize)).getSelectedItem());
        // The photo list holds two entries although only image1 was posted.
        assertEquals(2, ((RecyclerView) edit.findViewById(R.id.rvImageList)).getAdapter().getItemCount());

        ((TextView) edit.findViewById(R.id.etPackageWeight)).setText("3");
        click(edit.findViewById(R.id.btnNext));
        // Step two is prefilled with the stored departure airport.
        assertTrue(shows(edit, "King Abdulaziz International Airport"));
        click(edit.findViewById(R.id.btnNext));
        // With pickup_by_me forced to "false" and no contact, Next on step two stops with the
        // pick-up contact message.
        assertTrue(shows(edit, edit.getString(R.string.validation_empty_other_info_pickUp)));
        // Nothing is saved yet: the stored weight is still "2", not the "3" typed on step one.
        assertEquals("2", backend.store.items.get(id).get("package_weight"));
        // Cancelling the pick-up contact hands pick-up back to the user, which lets the next Next
        // pass and save.
        click(edit.findViewById(R.id.ivPickUpCancel));
        click(edit.findViewById(R.id.btnNext));
        waitRunning("saved", () -> dialogShows(edit.getString(R.string.shipment_request_title)));
        Map<String, Object> item = lastItemOf(me);
        // The save updates the same record (same _id), takes the new weight, keeps the original
        // photo URL and stores pickup_by_me as "true".
        assertEquals(id, item.get("_id"));
        assertEquals("3", item.get("package_weight"));
        assertEquals(photo, item.get("image1"));
        assertEquals("true", item.get("pickup_by_me"));
    }

    @Test
    public void formRulesPhotoSlotsAndARetriedUpload() throws Exception {
        Map<String, Object> me = signedInUser("items.rules.shipper@example.com");
        ShipPackageActivity ship = launch(ShipPackageActivity.class, null);
        Spinner category = ship.findViewById(R.id.spItemCategory);
        Spinner size = ship.findViewById(R.id.spPackageSize);
        waitRunning("lists", () -> category.getAdapter() != null && size.getAdapter() != null);
        TextView step = ship.findViewById(R.id.tvSkip);
        TextView next = ship.findViewById(R.id.btnNext);

        // With nothing filled in, Next stops first at the photo rule.
        click(next);
        assertTrue(shows(ship, ship.getString(R.string.validation_image)));
        RecyclerView photos = ship.findViewById(R.id.rvImageList);
        addPhoto(ship, photos, false);
        // Removing the only photo through its cancel icon leaves the list empty before the loop.
        click(photos.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivCancle));
        // Four photos are added with the flag alternating true, false, true, false; the list then
        // holds exactly four.
        for (int i = 0; i < 4; i++) {
            addPhoto(ship, photos, i % 2 == 0);
        }
        assertEquals(4, photos.getAdapter().getItemCount());
        click(next);
        // With photos present, the next missing field reported is the title.
        assertTrue(shows(ship, ship.getString(R.string.validation_title)));
        ((TextView) ship.findViewById(R.id.etTitle)).setText("Books box");
        category.setSelection(3);
        size.setSelection(3);
        ((TextView) ship.findViewById(R.id.etPackageWeight)).setText("0");
        click(next);
        // A weight of "0" is refused with the invalid-weight message; "12" then passes.
        assertTrue(shows(ship, ship.getString(R.string.validation_invalid_package_weight)));
        ((TextView) ship.findViewById(R.id.etPackageWeight)).setText("12");
        ((TextView) ship.findViewById(R.id.etItemPrice)).setText("80");
        ((TextView) ship.findViewById(R.id.etDescription)).setText("Twenty novels");
        click(next);
        // On step two the step label reads two_of_two and the button reads done; the back arrow
        // returns both to one_of_two and next.
        assertEquals(ship.getString(R.string.two_of_two) + "|" + ship.getString(R.string.done), step.getText() + "|" + next.getText());
        tapBackArrow(ship);
        assertEquals(ship.getString(R.string.one_of_two) + "|" + ship.getString(R.string.next), step.getText() + "|" + next.getText());
        // The first Next moves to step two again; the second submits it with no airport, which
        // stops at the pick-up airport rule.
        click(next);
        click(next);
        assertTrue(shows(ship, ship.getString(R.string.validation_pick_up_airport)));

        click(ship.findViewById(R.id.etPickUpAirport));
        pickAirport(ship, "Jeddah", "King Abdulaziz International Airport");
        click(ship.findViewById(R.id.etDropOffAirport));
        pickAirport(ship, "Cairo", "Cairo International Airport");
        TextView cost = ship.findViewById(R.id.tvShipmentCost);
        waitRunning("cost", () -> cost.getText().length() > 0);
        pickDate(ship.findViewById(R.id.etDeliveryBy), 3);

        // The second photo's upload fails once (its file cannot be read then); Done again retries it.
        click(next);
        // The first queued transfer runs normally.
        runTransfer(waitForTransfer());
        Intent second = waitForTransfer();
        // The "id" extra of the second transfer request is the id TransferUtility knows it by,
        // used to find its file and state.
        int id = second.getIntExtra("id", 0);
        File file = new File(Util.getTransferUtility(ship).getTransferById(id).getAbsoluteFilePath());
        File aside = new File(file.getPath() + ".aside");
        // Renaming the file aside makes reading it fail; it is renamed back only after the failure
        // is seen.
        assertTrue(file.renameTo(aside));
        runTransfer(second);
        // The transfer must reach TransferState.FAILED and the screen show could_not_reach_server
        // before the file is restored.
        waitRunning("upload failed", () -> Util.getTransferUtility(ship).getTransferById(id).getState() == TransferState.FAILED);
        waitRunning("failure shown", () -> shows(ship, ship.getString(R.string.could_not_reach_server)));
        assertTrue(aside.renameTo(file));
        // Done again; runTransfers keeps the queued uploads running until the posted dialog shows.
        click(next);
        runTransfers("posted", () -> dialogShows(ship.getString(R.string.shipment_request_title)));
        Map<String, Object> item = lastItemOf(me);
        // Every slot from image1 to image4, the retried one included, must be a URL under the
        // backend root whose object exists.
        for (int i = 1; i <= 4; i++) {
            String photo = Store.str(item, "image" + i);
            assertTrue(photo, photo.startsWith(backend.root() + "/") && backend.object(photo.substring(backend.root().length())) != null);
        }
    }
}
