package com.veldelor.items;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferService;
import com.veldelor.AppTestBase;
import com.veldelor.R;
import com.veldelor.backend.Store;
import com.veldelor.ui.activities.MapActivity;
import com.veldelor.ui.activities.SelectAirportActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the item and shipment tests share: other users posting through the backend's API, the
 * form helpers (airport search, address, photo picker), dialogs, and the host's part of running
 * the S3 SDK's TransferService.
 */
abstract class ItemsTestBase extends AppTestBase {

    /**
     * Each test is a new process with its own data folder, but the support library's FileProvider
     * keeps the folders it resolved first in a static cache (the camera's output URI needs them).
     */
    @org.junit.Before
    public void freshFileProvider() throws ReflectiveOperationException {
        java.lang.reflect.Field cache = android.support.v4.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** As waitUntil, with the phone's clock running (delayed posts, such as "finish after 1 s", run). */
    static void waitRunning(String what, java.util.function.BooleanSupplier condition) {
        waitUntil(what, () -> {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            return condition.getAsBoolean();
        });
    }

    /** A verified user named {@code firstName}, signed in on another phone; answers its token. */
    static String otherUser(String email, String firstName) {
        String token = otherUser(email);
        synchronized (backend.store) {
            backend.store.userForToken(token).put("first_name", firstName);
        }
        return token;
    }

    /** Another user's trip between two airports, departing tomorrow; answers its id. */
    static String tripBy(String token, String from, String to) throws IOException {
        long tomorrow = System.currentTimeMillis() / 1000 + 86400;
        return post(token, "trip/add", "departure_aiport_iata", from, "arival_airport_iata", to,
                "trip_start_date", String.valueOf(tomorrow), "trip_end_date", String.valueOf(tomorrow + 86400),
                "departure_time", String.valueOf(tomorrow), "arrival_time", String.valueOf(tomorrow + 3600))
                .get("trip_id").getAsString();
    }

    /** A saved contact of the signed-in user, as the contacts screen saves it; answers its id. */
    static String savedContact(String name) throws IOException {
        post(token(), "usercontact/addcontact", "name", name, "email", name.replace(' ', '.') + "@example.com",
                "contactno", "+966 512345678");
        synchronized (backend.store) {
            for (Map<String, Object> contact : backend.store.contacts.values()) {
                if (name.equals(contact.get("contact_name"))) {
                    return Store.str(contact, "contact_id");
                }
            }
        }
        throw new AssertionError("contact not saved");
    }

    /** Posts an item request ("itemrequest") or shipment ("shippackage") as its owner's app would. */
    static String posted(String token, String endPoint, String... more) throws IOException {
        long inAWeek = System.currentTimeMillis() / 1000 + 7 * 86400;
        String[] base = {"item_name", "Posted item", "category_id", "3", "package_size", "2", "package_weight", "2",
                "item_price", "120", "shipment_cost", "25", "notes", "Handle with care", "delivery_date", String.valueOf(inAWeek),
                "dropoff_location", "Tahlia Street 9", "dropoff_city", "Riyadh", "dropoff_country", "Saudi Arabia",
                "arrival_airpot", "King Khalid International Airport", "dropoff_airport_iata", "RUH",
                "dropoff_airport_lat", "24.9576", "dropoff_airport_long", "46.6988", "is_dropoff_any", "false",
                "deliver_by_me", "true"};
        String[] all = java.util.Arrays.copyOf(base, base.length + more.length);
        System.arraycopy(more, 0, all, base.length, more.length);
        return post(token, "item/" + endPoint, all).get("item_id").getAsString();
    }

    static String token() {
        return new com.veldelor.utils.pref.SessionManager(RuntimeEnvironment.getApplication()).getValueFromKey("token", "");
    }

    /** Opens a bottom tab of Main and one of its top tabs; answers the row showing {@code title}. */
    static View rowIn(com.veldelor.ui.activities.MainActivity main, int navItem, int tabBar, int tab, String title) {
        ((android.support.design.widget.BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(navItem);
        waitRunning("tab bar", () -> main.findViewById(tabBar) != null);
        ((android.support.design.widget.TabLayout) main.findViewById(tabBar)).getTabAt(tab).select();
        waitRunning("row " + title, () -> find(main.getWindow().getDecorView(), title) != null);
        View row = find(main.getWindow().getDecorView(), title);
        while (!(row.getParent() instanceof RecyclerView)) {
            row = (View) row.getParent();
        }
        return row;
    }

    /** Taps a view as a finger would: the nearest view (itself or a parent) that takes clicks. */
    static void tap(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The item or shipment a user posted last, as the backend stores it. */
    static Map<String, Object> lastItemOf(Map<String, Object> user) {
        synchronized (backend.store) {
            Map<String, Object> last = null;
            for (Map<String, Object> item : backend.store.items.values()) {
                if (Store.str(item, "_user").equals(Store.str(user, "_id"))) {
                    last = item;
                }
            }
            return last;
        }
    }

    /** The offer the backend stores for an item. */
    static Map<String, Object> offerFor(Map<String, Object> item) {
        synchronized (backend.store) {
            for (Map<String, Object> offer : backend.store.offers.values()) {
                if (Store.str(offer, "item_id").equals(Store.str(item, "_id"))) {
                    return offer;
                }
            }
        }
        throw new AssertionError("no offer for item " + item.get("_id"));
    }

    // ---- screens started for a result ----

    /** Answers the SelectAirportActivity that {@code from} started: types, waits, picks the row. */
    static void pickAirport(Activity from, String keyword, String rowText) {
        Intent started = shadowOf(from).getNextStartedActivity();
        Activity airports = launch(SelectAirportActivity.class, started);
        TextView search = airports.findViewById(R.id.etSearch);
        search.setText(keyword);
        RecyclerView list = airports.findViewById(R.id.rvCurrencyList);
        click(rowWith(list, rowText));
        deliver(from, started, airports);
    }

    /** Answers the MapActivity that {@code from} started with a typed address. */
    static void pickAddress(Activity from, String address) {
        Intent started = shadowOf(from).getNextStartedActivity();
        Activity map = launch(MapActivity.class, started);
        ((TextView) map.findViewById(R.id.etAddress)).setText(address);
        click(map.findViewById(R.id.btnConfirm));
        deliver(from, started, map);
    }

    static void deliver(Activity to, Intent started, Activity finished) {
        if (!finished.isFinishing()) {
            throw new AssertionError(finished.getClass().getSimpleName() + " did not finish");
        }
        shadowOf(to).receiveResult(started, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        waitRunning("result handled", () -> true);
    }

    /** Answers the AddContactActivity that {@code from} started for a result with a new contact. */
    static void addNewContact(Activity from, String name) {
        Intent started = shadowOf(from).getNextStartedActivity();
        Activity add = launch(com.veldelor.ui.activities.AddContactActivity.class, started);
        ((TextView) add.findViewById(R.id.etFullName)).setText(name);
        ((TextView) add.findViewById(R.id.etEmail)).setText(name.replace(' ', '.') + "@example.com");
        ((TextView) add.findViewById(R.id.etMobile)).setText("512345678");
        click(add.findViewById(R.id.btnSave));
        waitRunning("contact saved", add::isFinishing);
        deliver(from, started, add);
    }

    /** Picks the row showing {@code name} in the open contact picker and confirms it. */
    static void pickContact(String name) {
        com.veldelor.ui.activities.ContactDialog picker = dialog(com.veldelor.ui.activities.ContactDialog.class);
        RecyclerView list = picker.findViewById(R.id.rvContactList);
        click(rowWith(list, name));
        clickIn(picker, R.id.tvPositiveButton);
    }

    /** The view of the first fragment of a type in the activity (the store tabs share view ids). */
    static View fragmentView(android.support.v4.app.FragmentActivity activity, Class<?> type) {
        for (android.support.v4.app.Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static void type(View root, int id, String text) {
        ((TextView) root.findViewById(id)).setText(text);
    }

    /** Types into an autocomplete field and taps its only suggestion. */
    static void pickSuggestion(android.widget.AutoCompleteTextView field, String typed) {
        field.requestFocus();
        field.setText(typed);
        waitRunning("one suggestion", () -> field.getAdapter() != null && field.getAdapter().getCount() == 1);
        // The focused window shows the suggestions as the user types.
        field.showDropDown();
        ListView suggestions = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitRunning("suggestion shown", () -> suggestions.getChildCount() > 0);
        suggestions.performItemClick(suggestions.getChildAt(0), 0, 0);
    }

    /** A small JPEG, as a camera or the gallery makes it. */
    static byte[] picture() {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /**
     * Taps the add-photo cell, picks the camera or the gallery in the chooser and answers that
     * app's intent: the camera writes its picture to the file its output URI names, the gallery
     * hands one back.
     */
    static void addPhoto(Activity activity, RecyclerView photos, boolean camera) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int before = photos.getAdapter().getItemCount();
        click(photos.findViewHolderForAdapterPosition(before - 1).itemView.findViewById(R.id.llAddimage));
        ListView options = dialog(android.support.v7.app.AlertDialog.class).getListView();
        options.performItemClick(options.getChildAt(camera ? 0 : 1), camera ? 0 : 1, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        Intent result = new Intent();
        if (camera) {
            Uri output = started.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
            try (OutputStream out = new FileOutputStream(new File(new File(activity.getCacheDir(), "EasyImage"), output.getLastPathSegment()))) {
                out.write(picture());
            }
        } else {
            File file = File.createTempFile("gallery", ".jpg", activity.getCacheDir());
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(picture());
            }
            result.setData(Uri.fromFile(file));
        }
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, result);
        waitRunning("photo shown", () -> {
            RecyclerView.ViewHolder cell = photos.findViewHolderForAdapterPosition(before - 1);
            return cell != null && cell.itemView.findViewById(R.id.rlImage).isShown();
        });
    }

    /** Opens the date field's picker and sets the date {@code days} from today. */
    static void pickDate(View field, int days) {
        click(field);
        android.app.DatePickerDialog picker = (android.app.DatePickerDialog) latestDialog();
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, days);
        picker.updateDate(day.get(java.util.Calendar.YEAR), day.get(java.util.Calendar.MONTH), day.get(java.util.Calendar.DAY_OF_MONTH));
        click(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    // ---- dialogs and lists ----

    static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The showing dialog of a type, waiting for it (progress dialogs open on top of the others). */
    static <T extends Dialog> T dialog(Class<T> type) {
        Dialog[] found = new Dialog[1];
        waitRunning(type.getSimpleName(), () -> {
            java.util.List<Dialog> shown = ShadowDialog.getShownDialogs();
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (type.isInstance(shown.get(i)) && shown.get(i).isShowing()) {
                    found[0] = shown.get(i);
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    static void clickIn(Dialog dialog, int id) {
        click(dialog.findViewById(id));
    }

    static boolean dialogShows(String text) {
        Dialog dialog = latestDialog();
        return dialog != null && dialog.isShowing() && shows(dialog.getWindow().getDecorView(), text);
    }

    /** The TextView under {@code root} whose text contains {@code text}. */
    static TextView find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The row of a list showing {@code text}, scrolling the list to it as a user would. */
    static View rowWith(RecyclerView list, String text) {
        View[] row = new View[1];
        waitRunning("row " + text, () -> {
            for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
                list.scrollToPosition(i);
                shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                if (holder != null && find(holder.itemView, text) != null) {
                    row[0] = holder.itemView;
                    return true;
                }
            }
            return false;
        });
        return row[0];
    }

    /** Taps the toolbar's navigation (back) arrow. */
    static void tapBackArrow(Activity activity) {
        ViewGroup toolbar = activity.findViewById(R.id.includeToolbar);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof android.widget.ImageButton) {
                click(toolbar.getChildAt(i));
                return;
            }
        }
        throw new AssertionError("no back arrow");
    }

    // ---- S3 uploads: the host runs the SDK's TransferService for the intents TransferUtility sends ----

    /** Runs TransferService for each transfer the app asked for, until {@code done} holds. */
    static void runTransfers(String what, java.util.function.BooleanSupplier done) {
        waitRunning(what, () -> {
            Intent intent;
            while ((intent = nextTransfer()) != null) {
                runTransfer(intent);
            }
            return done.getAsBoolean();
        });
    }

    /** The next intent the app sent to TransferService, or null. */
    static Intent nextTransfer() {
        Intent intent;
        while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
            if (TransferService.class.getName().equals(intent.getComponent().getClassName())) {
                return intent;
            }
        }
        return null;
    }

    static Intent waitForTransfer() {
        Intent[] next = new Intent[1];
        waitRunning("an upload", () -> (next[0] = nextTransfer()) != null);
        return next[0];
    }

    static void runTransfer(Intent intent) {
        Robolectric.buildService(TransferService.class, intent).create().startCommand(0, 1);
    }
}
