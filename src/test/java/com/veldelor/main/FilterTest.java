/*
 * Exercises FilterActivity, either started from the Browse tab or launched with the intent Browse
 * sent. Country fields fill the city dropdowns, date fields open a DatePickerDialog with bounds,
 * and Apply returns a FilterModel under "filterModel", which the tests read back. Clear All
 * (tvSkip) resets the choices, airports and ranges included, and the toolbar's button closes with
 * RESULT_CANCELED. The date and pick helpers reproduce a user's picks by pressing the dialog's
 * positive button and calling the field's item listener directly.
 */
package com.veldelor.main;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageButton;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.ListView;
import android.widget.TextView;

import com.crystal.crystalrangeseekbar.widgets.CrystalRangeSeekbar;
import com.veldelor.R;
import com.veldelor.model.FilterModel;
import com.veldelor.ui.activities.FilterActivity;
import com.veldelor.ui.activities.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The filter screen's pickers, Clear All and Close. */
public class FilterTest extends MainTestBase {

    @Test
    public void citiesPerCountryAndTheFirstPickStays() {
        me("filterer");
        MainActivity main = main().get();
        tab(main, R.id.nav_browse);
        click(main.findViewById(R.id.fabFilterList));
        FilterActivity filter = next(main, FilterActivity.class);
        AutoCompleteTextView pickUpCity = filter.findViewById(R.id.etPickUpCity);
        AutoCompleteTextView dropOffCity = filter.findViewById(R.id.etDropOffCity);
        pick(filter, R.id.etPickUpCountry, "Saudi Arabia");
        // City adapters load after the country pick, so each is waited for before counting.
        waitUntil("pick-up cities", () -> pickUpCity.getAdapter() != null);
        pick(filter, R.id.etDropOffCountry, "United Arab Emirates");
        waitUntil("drop-off cities", () -> dropOffCity.getAdapter() != null);
        // Each field lists its own country's cities (English, then Arabic names).
        assertEquals(6, pickUpCity.getAdapter().getCount());
        // Saudi Arabia gives six entries and the UAE four, with "Dubai" at index 0.
        assertEquals(4, dropOffCity.getAdapter().getCount());
        assertEquals("Dubai", dropOffCity.getAdapter().getItem(0));

        // Delivery dates: a from-date weeks ahead, then a to-date changed to an earlier one.
        String from = date(filter, R.id.etDeliveryForm, 20);
        date(filter, R.id.etDeliveryTo, 25);
        String to = date(filter, R.id.etDeliveryTo, 22);
        // Moving the to-date to an earlier day must leave the from-date as it was and show the new
        // to-date.
        assertEquals(from, ((TextView) filter.findViewById(R.id.etDeliveryForm)).getText().toString());
        assertEquals(to, ((TextView) filter.findViewById(R.id.etDeliveryTo)).getText().toString());

        pick(filter, R.id.etPickUpCity, "Jeddah");
        // Losing focus is simulated by calling the listener with false; idling 600 ms lets delayed
        // handling run, after which the picked city must still show.
        pickUpCity.getOnFocusChangeListener().onFocusChange(pickUpCity, false);
        ShadowLooper.idleMainLooper(600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals("Jeddah", pickUpCity.getText().toString());
        click(filter.findViewById(R.id.btnApply));
        FilterModel model = (FilterModel) shadowOf(filter).getResultIntent().getSerializableExtra("filterModel");
        // Apply returns the picked city and the drop-off country chosen earlier.
        assertEquals("Jeddah", model.getPickupCity());
        assertEquals("United Arab Emirates", model.getDropOffCountry());
    }

    @Test
    public void carrierAirportsClearAllAndClose() {
        me("filterer2");
        MainActivity main = main().get();
        tab(main, R.id.nav_browse);
        ((ViewPager) main.findViewById(R.id.vpBrowse)).setCurrentItem(2);
        click(main.findViewById(R.id.fabFilterList));
        Intent request = shadowOf(main).getNextStartedActivity();
        // Position 2 is the carriers page, passed on as view_pager_position.
        assertEquals(2, request.getIntExtra("view_pager_position", -1));
        FilterActivity filter = launch(FilterActivity.class, request);
        // The trip filter asks the airport picker for airports only, as trips are posted.
        BrowseTest.airport(filter, R.id.etPickUpAirport, "Dubai International Airport", "DXB", "false");
        click(filter.findViewById(R.id.etDropOffAirport));
        // The drop-off airport request carries isFromCarryPackage set to true.
        assertTrue(shadowOf(filter).getNextStartedActivity().getBooleanExtra("isFromCarryPackage", false));
        click(filter.findViewById(R.id.cbId));
        click(filter.findViewById(R.id.btnApply));
        FilterModel model = (FilterModel) shadowOf(filter).getResultIntent().getSerializableExtra("filterModel");
        assertEquals("DXB", model.getPickUpAirportIata());
        // Checking cbId makes the returned verification "i".
        assertEquals("i", model.getVerification());

        // Reopened with that filter, Clear All forgets the airport too; Close returns nothing.
        request.putExtra("filterModel", model);
        FilterActivity again = launch(FilterActivity.class, request);
        // Reopening with the model prefills the pick-up airport name.
        assertEquals("Dubai International Airport", ((AutoCompleteTextView) again.findViewById(R.id.etPickUpAirport)).getText().toString());
        click(again.findViewById(R.id.tvSkip));
        click(again.findViewById(R.id.btnApply));
        model = (FilterModel) shadowOf(again).getResultIntent().getSerializableExtra("filterModel");
        // After Clear All, both the IATA code and the name come back as empty strings, not null.
        assertEquals("", model.getPickUpAirportIata());
        assertEquals("", model.getPickUpAirport());
        FilterActivity closed = launch(FilterActivity.class, request);
        Toolbar bar = closed.findViewById(R.id.transParentToolbar);
        // The close button is found as the toolbar's ImageButton child and clicked.
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (bar.getChildAt(i) instanceof ImageButton) {
                click(bar.getChildAt(i));
            }
        }
        assertTrue(closed.isFinishing());
        // Close finishes with RESULT_CANCELED and no model.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(closed).getResultCode());
    }

    @Test
    public void clearAllDropsTheRangesAndMyTrips() {
        // One seeded item gives the reloaded list something that filtered ranges or My Trips could
        // have hidden.
        item(other("Omar"), "i", "Copper kettle", "RUH", "JED");
        me("clearer");
        ActivityController<MainActivity> controller = main();
        MainActivity main = controller.get();
        tab(main, R.id.nav_browse);
        click(main.findViewById(R.id.fabFilterList));
        Intent request = shadowOf(main).getNextStartedActivity();
        FilterActivity filter = launch(FilterActivity.class, request);
        // Each range bar's thumbs are moved to 5 and 8, so Clear All has non-default ranges to
        // drop.
        for (int bar : new int[]{R.id.rangeBarWeight, R.id.rangeBarItemPrice, R.id.rangeBarOfferValue}) {
            ((CrystalRangeSeekbar) filter.findViewById(bar)).setMinStartValue(5).setMaxStartValue(8).apply();
        }
        // My Trips is switched on first; after Clear All, getFilterByMyTrips must read "false".
        click(filter.findViewById(R.id.swFilterByMyTrips));
        click(filter.findViewById(R.id.tvSkip));
        click(filter.findViewById(R.id.btnApply));
        Intent result = shadowOf(filter).getResultIntent();
        assertEquals("false", ((FilterModel) result.getSerializableExtra("filterModel")).getFilterByMyTrips());
        controller.pause();
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, result);
        controller.resume();
        // The reload's dialog must close, then the seeded item must be listed.
        waitUntil("reloaded", () -> !ShadowDialog.getLatestDialog().isShowing());
        rowShowing(list(main, R.id.rvItemList, -1), "Copper kettle");
    }

    /** Picks the day {@code days} ahead in the field's date dialog, within its bounds; the text it should show. */
    static String date(FilterActivity filter, int field, int days) {
        click(filter.findViewById(field));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar day = Calendar.getInstance();
        // Calendar.add rolls into the next month or year when needed, so the day can cross a month
        // end.
        day.add(Calendar.DAY_OF_MONTH, days);
        DatePicker picker = dialog.getDatePicker();
        // Fails at once if the dialog's min or max date excludes the day, instead of leaving the
        // picker to adjust it.
        assertTrue(days + " days ahead can be chosen",
                picker.getMinDate() <= day.getTimeInMillis() && day.getTimeInMillis() <= picker.getMaxDate());
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        // The expected text is in dd/MM/yyyy with an English locale.
        return new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH).format(day.getTime());
    }

    /** Typed into the field, then picked from its dropdown (the field's item listener). */
    static void pick(FilterActivity filter, int field, String text) {
        AutoCompleteTextView view = filter.findViewById(field);
        view.setText(text);
        // A one-element array lets the lambda record the match's position.
        int[] position = {-1};
        waitUntil("dropdown " + text, () -> {
            for (int i = 0; view.getAdapter() != null && i < view.getAdapter().getCount(); i++) {
                // The last exact match wins; the position stays -1 when nothing matches yet, so
                // the wait keeps polling.
                position[0] = text.equals(view.getAdapter().getItem(i)) ? i : position[0];
            }
            return position[0] >= 0;
        });
        // The listener is called with a new ListView holding the field's adapter as its parent,
        // and the match's position as both position and id.
        ListView dropdown = new ListView(RuntimeEnvironment.getApplication());
        dropdown.setAdapter(view.getAdapter());
        view.getOnItemClickListener().onItemClick(dropdown, null, position[0], position[0]);
        // Idling the main looper runs any work the listener posted.
        ShadowLooper.idleMainLooper();
    }
}
