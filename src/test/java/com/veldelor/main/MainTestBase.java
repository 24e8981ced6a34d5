package com.veldelor.main;

import android.app.Activity;
import android.app.Dialog;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonObject;
import com.veldelor.AppTestBase;
import com.veldelor.backend.AccountApi;
import com.veldelor.backend.TestData;
import com.veldelor.ui.activities.GiveRatingDialog;
import com.veldelor.ui.activities.MainActivity;
import com.veldelor.utils.MessageDialog;
import com.veldelor.utils.pref.SessionManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * The main screen's tests: the signed-in user ("me") on MainActivity, and other users whose posts
 * and offers go through the backend stand-in's endpoints as their own apps would send them.
 */
abstract class MainTestBase extends AppTestBase {

    static final long DAY = 86400;
    static final long NOW = System.currentTimeMillis() / 1000;
    private static int users;

    /** A signed-in user with a completed profile (as sign-in leaves the session); returns the token. */
    static String me(String name) {
        Map<String, Object> user = signedInUser(name + "@example.com");
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        session.setValueFromKey("is_profile_completed", "Y");
        return session.getValueFromKey("token", "") + ":" + user.get("_id");
    }

    /** Another verified user with a bound token, as signed in on their own phone; "token:id". */
    static String other(String name) {
        String token = backend.store.randomToken();
        synchronized (backend.store) {
            Map<String, Object> user = TestData.user(backend.store, name + (++users) + "@example.com");
            user.put("first_name", name);
            Map<String, Object> device = new LinkedHashMap<>();
            device.put("type", "Bearer");
            device.put("_user", user.get("_id"));
            backend.store.tokens.put(token, device);
            return token + ":" + user.get("_id");
        }
    }

    static String id(String user) {
        return user.substring(user.indexOf(':') + 1);
    }

    /** The reviewer verifies the user's identity document, uploaded through the app's endpoint. */
    static void verifiedId(String user) {
        post(user, "user/updateuserdocument", "document_url", backend.root() + "doc.jpg", "document_number",
                "X1", "document_type_id", "1", "nationality_id", "1");
        synchronized (backend.store) {
            AccountApi.verifyDocuments(backend.store, id(user));
        }
    }

    /** An open item request ("i", local store) or shipment ("p") between two airports; its id. */
    static String item(String user, String type, String name, String from, String to) {
        return post(user, type.equals("p") ? "item/shippackage" : "item/itemrequest", "item_name", name,
                "category_id", "1", "package_size", "1", "package_weight", "2", "item_price", "100",
                "shipment_cost", "40", "delivery_date", String.valueOf(NOW + 10 * DAY), "store_name", "Jarir",
                "pickup_airport_iata", from, "dropoff_airport_iata", to, "pickup_by_me", "true",
                "deliver_by_me", "true").get("item_id").getAsString();
    }

    /** A trip in two days; its id. */
    static String trip(String user, String from, String to) {
        return post(user, "trip/add", "departure_aiport_iata", from, "arival_airport_iata", to,
                "trip_start_date", String.valueOf(NOW + 2 * DAY), "trip_end_date", String.valueOf(NOW + 3 * DAY),
                "departure_time", String.valueOf(NOW), "arrival_time", String.valueOf(NOW + 3600))
                .get("trip_id").getAsString();
    }

    /** The item's owner offers it to the trip; the offer id. */
    static String offer(String shipper, String itemId, String type, String tripId) {
        post(shipper, "offer/offerfromcarrierlist", "trip_selection_json", "[{\"id\":" + tripId + "}]",
                "item_id", itemId, "item_type", type);
        synchronized (backend.store) {
            for (Map<String, Object> offer : backend.store.offers.values()) {
                if (itemId.equals(offer.get("item_id")) && tripId.equals(offer.get("trip_id"))) {
                    return String.valueOf(offer.get("_id"));
                }
            }
        }
        throw new AssertionError("no offer");
    }

    /** The shipper pays an accepted offer through a checkout the provider has marked paid. */
    static void pay(String shipper, String offerId) {
        String checkout = post(shipper, "payments/getcheckoutid", "amount", "40", "offer_id", offerId,
                "is_due_payment", "false").get("checkout_id").getAsString();
        markPaid(checkout);
        post(shipper, "payment/updatepaymentstatus", "offer_id", offerId, "checkout_id", checkout);
    }

    /** An item request carried to the end: accepted, paid, purchased, delivered with the PIN. */
    static void delivered(String shipper, String carrier, String itemId, String offerId) {
        post(carrier, "offer/changestatus", "offer_id", offerId, "item_id", itemId, "item_type", "i", "proposed_item_staus", "1");
        pay(shipper, offerId);
        post(carrier, "offer/changestatus", "offer_id", offerId, "item_id", itemId, "item_type", "i", "proposed_item_staus", "10");
        String pin = post(shipper, "offer/generatepin", "offer_id", offerId).get("completion_pin").getAsString();
        post(carrier, "offer/verifypin", "offer_id", offerId, "PIN", pin);
    }

    public static JsonObject post(String user, String path, String... params) {
        return AppTestBase.post(user.substring(0, user.indexOf(':')), path, params);
    }

    /** MainActivity once Home has shown the dashboard (both of its calls have answered). */
    static ActivityController<MainActivity> main() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        SessionManager session = new SessionManager(RuntimeEnvironment.getApplication());
        waitUntil("dashboard", () -> !session.getValueFromKey("is_payout_information_added", "").isEmpty());
        return main;
    }

    /** The class of the screen the activity started last. */
    static String started(Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Waits for a snackbar with the text (one still showing is let go first, as time passes). */
    static void snackbar(View root, String text) {
        waitUntil("snackbar " + text, () -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return shows(root, text);
        });
    }

    /** Taps a bottom-navigation tab. */
    static void tab(Activity main, int id) {
        click(main.findViewById(id));
    }

    /** The shown list with that id once it has that many rows (-1: any). */
    static RecyclerView list(Activity activity, int id, int rows) {
        RecyclerView[] found = new RecyclerView[1];
        waitUntil(rows + " rows", () -> {
            found[0] = (RecyclerView) shown(activity.getWindow().getDecorView(), id);
            int count = found[0] == null || found[0].getAdapter() == null ? -2 : found[0].getAdapter().getItemCount();
            return rows < 0 ? count > 0 : count == rows;
        });
        return found[0];
    }

    /** The shown view with that id under root, or null. */
    static View shown(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = shown(group.getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The laid-out view of a row, scrolled into sight. */
    static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        waitUntil("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The message dialog shown last (progress dialogs of loads still running may come after it). */
    static Dialog dialog() {
        Dialog last = null;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            last = dialog instanceof MessageDialog || dialog instanceof GiveRatingDialog ? dialog : last;
        }
        return last;
    }

    /** Whether the last message dialog shows the text; it is closed. */
    static boolean dialogShows(String text) {
        Dialog dialog = dialog();
        boolean shown = dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
        dialog.dismiss();
        return shown;
    }

    /** The first row showing the text, scrolling down (and so loading further pages) to it. */
    static View rowShowing(RecyclerView list, String text) {
        for (int i = 0; ; i++) {
            int position = i;
            waitUntil("a row showing " + text, () -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
            if (shows(row(list, i), text)) {
                return row(list, i);
            }
        }
    }

    /** A pull on the list's swipe-refresh layout, as the gesture ends. */
    static void pull(View list) {
        try {
            SwipeRefreshLayout layout = (SwipeRefreshLayout) list.getParent();
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            layout.setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }
}
