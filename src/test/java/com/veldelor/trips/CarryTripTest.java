/*
 * Drives CarryPackageActivityNew, the trip form, under Robolectric against the in-process backend.
 * A test fills airports, dates and times with the shared step helpers, submits, and then reads the
 * saved trip from backend.store to check its airports, times and ticket image. day(d, h, m) gives
 * milliseconds, while the store keeps times as strings of epoch seconds, so every time assertion
 * divides by 1000. Two paths go beyond a plain submit: offering the new trip to shippers through
 * the "dialog" fragment, and the passport gate for a trip to another country. The gate is opened
 * with a document uploaded through the backend API and then verified with AccountApi.
 */
package com.veldelor.trips;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.veldelor.R;
import com.veldelor.backend.AccountApi;
import com.veldelor.backend.Store;
import com.veldelor.ui.activities.CarryPackageActivityNew;
import com.veldelor.ui.activities.MainActivity;
import com.veldelor.ui.activities.SelectAirportActivity;
import com.veldelor.ui.activities.UploadDocumentActivity;
import com.veldelor.utils.TimeStamp;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Posting and editing a trip, the passport gate, offering the trip to shippers. */
public class CarryTripTest extends TripSteps {

    /** A Riyadh-Jeddah trip matches a posted shipment and is offered to its shipper. */
    @Test
    public void postTripAndOfferItToShippers() throws Exception {
        Map<String, Object> me = signedInUser("carrier1@trips.example");
        // otherUser returns the other user's token, which postShipment uses to post as that
        // shipper.
        String shipper = otherUser("shipper1@trips.example");
        // The shipment goes RUH to JED, the same airports as the trip filled below, so it is the
        // request expected among the suggestions.
        String itemId = postShipment(shipper, "Camera for Jeddah", "RUH", "JED");

        // A null intent opens the form for a new trip; an intent with a "trip_id" extra, used
        // later, opens it for editing.
        CarryPackageActivityNew form = launch(CarryPackageActivityNew.class, null);
        fillTrip(form, "Riyadh", "King Khalid International Airport", "Jeddah", "King Abdulaziz International Airport",
                day(3, 9, 0), day(3, 11, 30));
        // Camera and storage permissions are granted before the gallery row is tapped; the next
        // line expects the tap to start an activity.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(form.findViewById(R.id.llUploadFromGallery));
        Intent gallery = shadowOf(form).getNextStartedActivity();
        // The gallery's result is fed back as RESULT_OK with the ticket photo's URI, as if the
        // user had picked it; the shown cancel icon marks the photo as attached.
        shadowOf(form).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(ticketPhoto()));
        waitUntil("ticket shown", () -> form.findViewById(R.id.ivCancel).isShown());
        click(form.findViewById(R.id.btnSubmit));
        // After submit, the form must ask whether to offer the trip to shippers; the test answers
        // through the dialog button with that text.
        runTransfers("offer question", () -> dialogShows(form.getString(R.string.offer_to_shipper)));
        clickInDialog(form.getString(R.string.offer_to_shipper));

        // The request list is the dialog fragment tagged "dialog"; its rows are the shipments this
        // trip can be offered for.
        View requests = fragmentDialog(form, "dialog");
        waitTicking("suggested shipment", () -> row(requests, "Camera for Jeddah") != null);
        clickRow(requests, "Camera for Jeddah");
        click(requests.findViewById(R.id.tvPositiveButton));
        waitUntil("offer sent", () -> shows(form, "Your offer has been sent."));
        synchronized (backend.store) {
            // One offer must now reference the shipment's item_id; it is read while holding the
            // store lock, like every store read here.
            assertTrue(backend.store.offers.values().stream().anyMatch(o -> itemId.equals(o.get("item_id"))));
        }
        // One second of idle time lets the form's delayed close run before isFinishing is checked.
        idleFor(1000);
        assertTrue(form.isFinishing());

        Map<String, Object> trip;
        synchronized (backend.store) {
            // The trip is the first stored trip whose _user is the signed-in user, who has posted
            // exactly one trip in this test.
            trip = backend.store.trips.values().stream()
                    .filter(t -> me.get("_id").equals(t.get("_user"))).findFirst().get();
        }
        assertEquals("RUH", trip.get("departure_aiport_iata"));
        assertEquals("JED", trip.get("arival_airport_iata"));
        // Example: if day(3, 9, 0) were 1700000000000 ms, departure_time must be "1700000000".
        assertEquals(String.valueOf(day(3, 9, 0) / 1000), Store.str(trip, "departure_time"));
        assertEquals(String.valueOf(day(3, 11, 30) / 1000), Store.str(trip, "arrival_time"));
        String ticket = Store.str(trip, "ticket_image");
        // ticket_image must be a URL under backend.root(), and the object at the rest of that path
        // must hold bytes; the URL is the failure message.
        assertTrue(ticket, ticket.startsWith(backend.root()) && backend.object(ticket.substring(backend.root().length())).length > 0);
    }

    /** An overnight trip opened for edit from My Requests is prefilled and saved with a new arrival time. */
    @Test
    public void editTripFromMyRequests() throws Exception {
        signedInUser("carrier2@trips.example");
        // A departure day whose 23:00 and the next day's 01:00, read as milliseconds (as the form
        // once compared them), fall in one minute: the form took them for one day.
        int d = 2;
        // The loop moves the departure day until day(d, 23, 0) / 1000 % 60000 is below 52800, so
        // adding two hours (7200 s) to that value stays below the next multiple of 60000. Read as
        // milliseconds, 23:00 and the next day's 01:00 then fall in the same minute. For example,
        // a remainder of 50000 gives 57200 and the loop stops; 55000 gives 62200 and d increases.
        // Each extra day shifts the remainder by 86400 % 60000 = 26400.
        while ((day(d, 23, 0) / 1000) % 60000 >= 60000 - 7200) {
            d++;
        }
        // The trip departs on day d at 23:00 and arrives on day d + 1 at 01:00, posted by the
        // signed-in user.
        String tripId = postTrip(token(), "RUH", "JED", d, 23, d + 1, 1);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CarryPackageActivityNew.class);
        intent.putExtra("trip_id", tripId);
        CarryPackageActivityNew form = launch(CarryPackageActivityNew.class, intent);
        // Prefill is asynchronous; a non-empty arrival airport signals that the trip has loaded
        // into the form.
        waitUntil("prefill", () -> text(form, R.id.etArrivalAirport).length() > 0);
        assertEquals("King Khalid International Airport", text(form, R.id.etDepartureAirport));
        // The arrival date field must show the next day, not the departure day.
        assertEquals(TimeStamp.millisToFormat(day(d + 1, 1, 0), "dd-MM-yyyy"), text(form, R.id.etArrivalDate));
        assertEquals("23:00", text(form, R.id.etDepartureTime));

        pickTime(form, R.id.etArrivalTime, 2, 15);
        click(form.findViewById(R.id.btnSubmit));
        waitUntil("saved", () -> dialogShows(form.getString(R.string.carry_request)));
        // Only the arrival time changes, to 02:15 on day d + 1; the departure stays at 23:00 on
        // day d.
        assertEquals(String.valueOf(day(d + 1, 2, 15) / 1000), Store.str(trip(tripId), "arrival_time"));
        assertEquals(String.valueOf(day(d, 23, 0) / 1000), Store.str(trip(tripId), "departure_time"));
    }

    /** Rules: missing fields, departure after arrival on one day, airports only for trips, Skip. */
    @Test
    public void tripFormChecksItsFields() throws Exception {
        signedInUser("carrier3@trips.example");
        CarryPackageActivityNew form = launch(CarryPackageActivityNew.class, null);
        click(form.findViewById(R.id.btnSubmit));
        // An empty form fails first on the departure airport check.
        waitUntil("airport needed", () -> shows(form, form.getString(R.string.validation_pick_up_airport)));

        // A trip leaves from an airport: the search lists no whole-city "(Any)" rows; the icon clears it.
        click(form.findViewById(R.id.etDepartureAirport));
        // The form started the airport search; the test launches that search itself with the same
        // intent so it can type into it.
        SelectAirportActivity search = launch(SelectAirportActivity.class, shadowOf(form).getNextStartedActivity());
        View list = search.findViewById(R.id.rvCurrencyList);
        ((EditText) search.findViewById(R.id.etSearch)).setText("London");
        waitUntil("London airports", () -> textView(list, "Heathrow Airport") != null);
        // For trips, the search lists airports only, never a whole-city "London (Any)" row.
        assertNull(textView(list, "London (" + form.getString(R.string.any) + ")"));
        click(search.findViewById(R.id.ivSearch));
        waitUntil("cleared", () -> textView(list, "Heathrow Airport") == null);

        pickAirport(form, R.id.etDepartureAirport, "Riyadh", "King Khalid International Airport");
        pickAirport(form, R.id.etArrivalAirport, "Jeddah", "King Abdulaziz International Airport");
        click(form.findViewById(R.id.btnSubmit));
        // With airports chosen but no dates, the next failing check is the departure date.
        waitUntil("date needed", () -> shows(form, form.getString(R.string.validation_departure_date)));

        pickDate(form, R.id.etDepartureDate, day(2, 0, 0));
        pickDate(form, R.id.etArrivalDate, day(2, 0, 0));
        pickTime(form, R.id.etDepartureTime, 14, 0);
        pickTime(form, R.id.etArrivalTime, 10, 0);
        click(form.findViewById(R.id.btnSubmit));
        // On one day, a 14:00 departure with a 10:00 arrival must fail the departure-time check.
        waitUntil("order", () -> shows(form, form.getString(R.string.validation_valid_departure_time)));

        click(form.findViewById(R.id.tvSkip));
        // Skip leaves the form for MainActivity without posting a trip.
        assertEquals(MainActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // Editing one time of a same-day trip compares times of day, not the loaded day with today's.
        String tripId = postTrip(token(), "RUH", "JED", 5, 9, 5, 11);
        CarryPackageActivityNew edit = launch(CarryPackageActivityNew.class, new Intent(form, CarryPackageActivityNew.class).putExtra("trip_id", tripId));
        waitUntil("prefill", () -> text(edit, R.id.etArrivalAirport).length() > 0);
        pickTime(edit, R.id.etArrivalTime, 12, 0);
        click(edit.findViewById(R.id.btnSubmit));
        waitUntil("saved", () -> dialogShows(edit.getString(R.string.carry_request)));
        // The edited trip keeps day 5 and moves its arrival to 12:00, stored as day(5, 12, 0) /
        // 1000 seconds.
        assertEquals(String.valueOf(day(5, 12, 0) / 1000), Store.str(trip(tripId), "arrival_time"));
    }

    /** A trip to another country waits for a verified passport. */
    @Test
    public void internationalTripNeedsVerifiedPassport() throws Exception {
        Map<String, Object> me = signedInUser("carrier4@trips.example");
        CarryPackageActivityNew form = internationalTrip();
        // With no document, the Riyadh to Dubai trip is stopped by a dialog asking for a passport;
        // its button opens the upload screen.
        waitUntil("passport asked", () -> dialogShows(form.getString(R.string.please_upload_passport_to_proceed)));
        clickInDialog(form.getString(R.string.upload_now));
        assertEquals(UploadDocumentActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());

        // The passport is uploaded through the backend API rather than the screen, so the next
        // attempt finds an unverified document.
        post(token(), "user/updateuserdocument", "document_url", backend.root() + "/passport.jpg",
                "document_number", "P1234567", "document_type_id", "1", "nationality_id", "1");
        CarryPackageActivityNew again = internationalTrip();
        // An uploaded but unverified passport gives the waiting message instead of the upload
        // dialog.
        waitUntil("waiting", () -> shows(again, again.getString(R.string.waiting_for_passport_verification)));

        synchronized (backend.store) {
            // Verifying the user's documents inside the store opens the gate, so the third attempt
            // must post the trip.
            AccountApi.verifyDocuments(backend.store, Store.str(me, "_id"));
        }
        CarryPackageActivityNew verified = internationalTrip();
        waitUntil("posted", () -> dialogShows(verified.getString(R.string.carry_request)));
        synchronized (backend.store) {
            // The posted trip is found by owner and arrival IATA "DXB", showing that the
            // international trip itself was saved.
            assertTrue(backend.store.trips.values().stream().anyMatch(t -> me.get("_id").equals(t.get("_user"))
                    && "DXB".equals(t.get("arival_airport_iata"))));
        }
    }

    /**
     * Each call launches a new form, fills a day-4 trip from 08:00 to 10:00 from Riyadh to Dubai,
     * and submits; the caller waits for whichever answer it expects.
     */
    private CarryPackageActivityNew internationalTrip() {
        CarryPackageActivityNew form = launch(CarryPackageActivityNew.class, null);
        fillTrip(form, "Riyadh", "King Khalid International Airport", "Dubai", "Dubai International Airport",
                day(4, 8, 0), day(4, 10, 0));
        click(form.findViewById(R.id.btnSubmit));
        return form;
    }

    private static String text(CarryPackageActivityNew form, int id) {
        return ((TextView) form.findViewById(id)).getText().toString();
    }
}
