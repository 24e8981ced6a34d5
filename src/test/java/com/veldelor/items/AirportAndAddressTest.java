/*
 * Checks the airport search in its two modes, and the address confirmation on the map screen. In
 * the default mode, choosing the whole-city row for London returns RESULT_OK. The result holds the
 * name, the IATA code, the any-airport flag and the country. With isFromCarryPackage set, the same
 * search lists two rows, and clicking the search icon empties the list. Confirming on the map with
 * no address shows the empty-address message and keeps the screen open.
 */
package com.veldelor.items;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.veldelor.R;
import com.veldelor.ui.activities.MapActivity;
import com.veldelor.ui.activities.SelectAirportActivity;
import com.veldelor.utils.Constants;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The airport search (a whole city or one airport) and the address picker. */
public class AirportAndAddressTest extends ItemsTestBase {

    @Test
    public void searchAirportsPickAWholeCityAndConfirmAnAddress() {
        SelectAirportActivity airports = launch(SelectAirportActivity.class, null);
        TextView search = airports.findViewById(R.id.etSearch);
        RecyclerView list = airports.findViewById(R.id.rvCurrencyList);
        search.setText("London");
        click(rowWith(list, "London (Any)"));
        Intent city = shadowOf(airports).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(airports).getResultCode());
        // The four extras are joined with "|" so one assertion compares them all: the name, LON,
        // the any-airport flag true and the country.
        assertEquals("London (Any)|LON|true|United Kingdom", city.getStringExtra(Constants.AIRPORT) + "|"
                + city.getStringExtra(Constants.AIRPORT_IATA) + "|" + city.getStringExtra(Constants.IS_ANY) + "|"
                + city.getStringExtra(Constants.COUNTRY));

        // With this extra the screen opens in its trip mode, and the following lines check how its
        // list behaves.
        Intent forTrips = new Intent(RuntimeEnvironment.getApplication(), SelectAirportActivity.class).putExtra("isFromCarryPackage", true);
        SelectAirportActivity tripAirports = launch(SelectAirportActivity.class, forTrips);
        RecyclerView tripList = tripAirports.findViewById(R.id.rvCurrencyList);
        ((TextView) tripAirports.findViewById(R.id.etSearch)).setText("London");
        // Waits for the Gatwick row to show that the search has loaded, before the rows are
        // counted.
        rowWith(tripList, "Gatwick Airport");
        assertEquals(2, tripList.getAdapter().getItemCount());
        click(tripAirports.findViewById(R.id.ivSearch));
        // After the search icon is clicked, the list holds no rows.
        assertEquals(0, tripList.getAdapter().getItemCount());

        MapActivity map = launch(MapActivity.class, null);
        click(map.findViewById(R.id.btnConfirm));
        // With no address chosen, Confirm shows the validation message.
        assertTrue(shows(map, map.getString(R.string.validation_empty_address)));
        // The screen must not finish with an empty address.
        assertFalse(map.isFinishing());
    }
}
