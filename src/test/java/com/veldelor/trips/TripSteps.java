/*
 * Helpers that trip tests share. They seed the backend with posts made under a given token, and
 * drive the trip form through its airport search activity and its date and time pickers. They also
 * find views by their exact text, and pump Robolectric's main looper and started services while a
 * condition is polled. Times go to the backend as epoch seconds built by day, so equal arguments
 * give equal values. The picker and dialog helpers read ShadowDialog's latest dialog, so each must
 * run right after the click that opened it and before another dialog appears.
 */
package com.veldelor.trips;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferService;
import com.google.gson.JsonObject;
import com.veldelor.AppTestBase;
import com.veldelor.R;
import com.veldelor.ui.activities.SelectAirportActivity;
import com.veldelor.utils.pref.SessionManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the trip tests: other users' posts through the backend, the trip form's pickers, dialogs. */
abstract class TripSteps extends AppTestBase {

    /** The signed-in user's token. */
    static String token() {
        return new SessionManager(RuntimeEnvironment.getApplication()).getValueFromKey("token", "");
    }

    /** A shipment posted by the token's user; its id. */
    static String postShipment(String token, String name, String from, String to) throws IOException {
        // Delivery is 20 days from today at 12:00. day gives millis and the backend gets seconds,
        // so 1,700,000,000,000 ms is sent as "1700000000". The id is read from item_id of the
        // reply, so a reply without it fails with a NullPointerException from Gson's null member.
        return post(token, "item/shippackage", "item_name", name, "category_id", "1", "package_size", "1",
                "package_weight", "1", "item_price", "100", "shipment_cost", "20",
                "delivery_date", String.valueOf(day(20, 12, 0) / 1000), "pickup_by_me", "true", "deliver_by_me", "true",
                "pickup_airport_iata", from, "dropoff_airport_iata", to, "is_pickup_any", "false", "is_dropoff_any", "false")
                .get("item_id").getAsString();
    }

    /** A trip posted by the token's user (airport codes, days from today, hours); its id. */
    static String postTrip(String token, String from, String to, int startDay, int depHour, int endDay, int arrHour) throws IOException {
        // Start date and departure time come from the same day call, as do end date and arrival
        // time, so each pair holds the same second.
        JsonObject reply = post(token, "trip/add", "departure_aiport_iata", from, "arival_airport_iata", to,
                "trip_start_date", String.valueOf(day(startDay, depHour, 0) / 1000), "trip_end_date", String.valueOf(day(endDay, arrHour, 0) / 1000),
                "departure_time", String.valueOf(day(startDay, depHour, 0) / 1000), "arrival_time", String.valueOf(day(endDay, arrHour, 0) / 1000));
        // The reply text is the failure message, so a rejected post shows what the backend
        // answered instead of failing on a null member below.
        assertTrue(reply.toString(), reply.has("trip_id"));
        return reply.get("trip_id").getAsString();
    }

    /** Local time {@code days} from today at hour:minute, in millis. */
    static long day(int days, int hour, int minute) {
        // Days are added before the hour is set, and seconds and millis are zeroed. So day(1, 9,
        // 0) is tomorrow at 09:00:00.000 whatever the current time, and repeated calls with the
        // same arguments return the same value. Calendar.add carries past month and year ends.
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DATE, days);
        c.set(Calendar.HOUR_OF_DAY, hour);
        c.set(Calendar.MINUTE, minute);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }

    static Map<String, Object> trip(String id) {
        // Copies under the store's lock, so code that changes the map while holding the same lock
        // cannot do so mid-copy. The copy is shallow, and an unknown id makes the LinkedHashMap
        // constructor throw a NullPointerException.
        synchronized (backend.store) {
            return new LinkedHashMap<>(backend.store.trips.get(id));
        }
    }

    // ---- the trip form ----

    /** Taps an airport field, searches in SelectAirportActivity, taps the airport's row and hands the result back. */
    static void pickAirport(AppCompatActivity form, int field, String keyword, String airport) {
        click(form.findViewById(field));
        // Robolectric records the started activity instead of running it. Its intent is taken from
        // the queue and launched by hand, and the same intent goes to receiveResult so the form's
        // onActivityResult gets the matching request code.
        Intent request = shadowOf(form).getNextStartedActivity();
        SelectAirportActivity search = launch(SelectAirportActivity.class, request);
        ((EditText) search.findViewById(R.id.etSearch)).setText(keyword);
        // Search results may appear later than the typed keyword, so this polls until a row with
        // the airport's text exists.
        waitUntil(airport, () -> row(search.getWindow().getDecorView(), airport) != null);
        clickRow(search.getWindow().getDecorView(), airport);
        // Tapping the row must have set a result and finished the search, or there is nothing to
        // hand back.
        assertTrue(search.isFinishing());
        shadowOf(form).receiveResult(request, shadowOf(search).getResultCode(), shadowOf(search).getResultIntent());
    }

    static void pickDate(AppCompatActivity form, int field, long millis) {
        click(form.findViewById(field));
        // The click must have made a DatePickerDialog the latest dialog, or the cast fails.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        // DatePickerDialog takes a zero-based month like Calendar.MONTH, so a March date passes 2
        // with no shift. Only the date part of millis is used here.
        dialog.updateDate(c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        // The positive button delivers the picked date to the form's listener.
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    static void pickTime(AppCompatActivity form, int field, int hour, int minute) {
        click(form.findViewById(field));
        TimePickerDialog dialog = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // The hour runs 0 to 23, as Calendar.HOUR_OF_DAY gives it.
        dialog.updateTime(hour, minute);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Airports, both days and both times of a new trip. */
    static void fillTrip(AppCompatActivity form, String fromKeyword, String from, String toKeyword, String to,
                         long departs, long arrives) {
        pickAirport(form, R.id.etDepartureAirport, fromKeyword, from);
        pickAirport(form, R.id.etArrivalAirport, toKeyword, to);
        // Hour and minute are read in local time. So departs = day(3, 9, 30) puts the date three
        // days ahead on the date picker and 9:30 on the time picker.
        Calendar d = Calendar.getInstance();
        d.setTimeInMillis(departs);
        Calendar a = Calendar.getInstance();
        a.setTimeInMillis(arrives);
        pickDate(form, R.id.etDepartureDate, departs);
        pickDate(form, R.id.etArrivalDate, arrives);
        pickTime(form, R.id.etDepartureTime, d.get(Calendar.HOUR_OF_DAY), d.get(Calendar.MINUTE));
        pickTime(form, R.id.etArrivalTime, a.get(Calendar.HOUR_OF_DAY), a.get(Calendar.MINUTE));
    }

    // ---- views ----

    /** The TextView under {@code root} showing exactly {@code text}, or null. */
    static TextView textView(View root, String text) {
        // contentEquals compares characters, so a styled CharSequence matches its plain text but
        // partial text does not. The root is checked before its children, and the first match in
        // child order wins.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = textView(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row view showing {@code text} in a list under {@code root}, scrolling the lists to it; or null. */
    static View row(View root, String text) {
        // First searches what is laid out now. Only when nothing matches are RecyclerViews
        // scrolled, which the recursion below reaches.
        TextView shown = textView(root, text);
        if (shown != null || !(root instanceof ViewGroup)) {
            return shown == null ? null : rowOf(shown);
        }
        // A RecyclerView lays out only rows near its scroll position. So each adapter position is
        // scrolled to, and the looper idled 20 ms for layout, before searching again. The list's
        // own result ends the search, even when null. A list without an adapter is walked like any
        // other group.
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null) {
            RecyclerView list = (RecyclerView) root;
            for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                idleFor(20);
                if ((shown = textView(list, text)) != null) {
                    return rowOf(shown);
                }
            }
            return null;
        }
        for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            View found = row(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View rowOf(View view) {
        // Climbs to the item view directly under the RecyclerView. With no list above, it stops at
        // the topmost View, the window's decor view, whose parent is not a View.
        while (view.getParent() instanceof View && !(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the list row that shows {@code text}. */
    static void clickRow(View root, String text) {
        View row = row(root, text);
        assertNotNull("row " + text, row);
        click(row);
    }

    /** The latest dialog's window, e.g. a MessageDialog. */
    static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Null when no dialog was created yet or the latest one is no longer showing, so a
        // dismissed dialog is not searched.
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    static boolean dialogShows(String text) {
        return dialog() != null && textView(dialog(), text) != null;
    }

    static void clickInDialog(String text) {
        click(textView(dialog(), text));
    }

    /** The window of a shown dialog fragment (SelectRequestDialogNew). */
    static View fragmentDialog(AppCompatActivity activity, String tag) {
        // The tag is the one the fragment was shown with. A missing fragment fails with the tag as
        // the message.
        DialogFragment fragment = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        assertNotNull(tag, fragment);
        return fragment.getDialog().getWindow().getDecorView();
    }

    /** A photo of a ticket on the phone, as the gallery hands it over. */
    static Uri ticketPhoto() throws IOException {
        File photo = File.createTempFile("ticket", ".png");
        // A 40 by 30 image, all black since a new BufferedImage starts zeroed, written as a valid
        // PNG file in the default temp folder.
        ImageIO.write(new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB), "png", photo);
        return Uri.fromFile(photo);
    }

    /** Runs the S3 SDK's TransferService for the uploads the app started (the host's part) until {@code done}. */
    static void runTransfers(String what, BooleanSupplier done) {
        waitUntil(what, () -> {
            Intent intent;
            // Each poll drains every service start Robolectric recorded but runs only
            // TransferService ones; other intents leave the queue without running. startCommand
            // gets flags 0 and start id 1.
            while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
                if (TransferService.class.getName().equals(intent.getComponent().getClassName())) {
                    Robolectric.buildService(TransferService.class, intent).create().startCommand(0, 1);
                }
            }
            return done.getAsBoolean();
        });
    }

    /** waitUntil that also runs the clock on, for what waits on a frame or an animation (dialog lists). */
    static void waitTicking(String what, BooleanSupplier condition) {
        waitUntil(what, () -> {
            // Moves the clock 20 ms on each poll, so posted and delayed work runs between checks.
            idleFor(20);
            return condition.getAsBoolean();
        });
    }

    static void idleFor(long millis) {
        // Advances the main looper's clock by millis and runs the tasks that fall due in that
        // span.
        ShadowLooper.idleMainLooper(millis, TimeUnit.MILLISECONDS);
    }
}
