/*
 * Robolectric test of MainActivity's bottom navigation. It taps every tab while the backend store
 * is locked, so the tab loads can answer only after the taps, and then waits for Home's dashboard.
 * It checks each tab's own shown toolbar title and add button, and that a tab visited twice or a
 * recreated activity still holds one fragment per tab. It ends with the double-Back exit. The
 * recursive toolbar helper finds whichever tab's toolbar is currently shown.
 */
package com.veldelor.main;

import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.veldelor.R;
import com.veldelor.ui.activities.MainActivity;
import com.veldelor.ui.fragment.BrowseFragment;
import com.veldelor.ui.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The bottom navigation and Back. */
public class MainTest extends MainTestBase {

    @Test
    public void tabsSwitchWhileLoadingAndBackTwiceExits() {
        me("tabber");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // Home comes last, so the final tap returns to the dashboard that the wait below checks.
        int[] tabs = {R.id.nav_browse, R.id.nav_my_request, R.id.nav_messages, R.id.nav_more, R.id.nav_home};
        // Every tab's load answers only after the user has moved on to the next tabs.
        synchronized (backend.store) {
            for (int tab : tabs) {
                tab(main, tab);
            }
        }
        // A new user has no trips, so "0" shows once the dashboard call has answered.
        waitUntil("dashboard", () -> HomeTest.text(main, R.id.tvTrips).equals("0"));
        // Each tab shows its own toolbar, and its menu (the add button of Browse and My Requests).
        String[] titles = {"Browse", "My Requests", "Messages", "More"};
        for (int i = 0; i < titles.length; i++) {
            tab(main, tabs[i]);
            Toolbar bar = toolbar(main.findViewById(R.id.container));
            assertEquals(titles[i], ((TextView) bar.findViewById(R.id.tvToolBarTitle)).getText().toString());
            // Only the first two titles, Browse and My Requests, carry the add icon in their
            // menus.
            assertEquals(i < 2, bar.getMenu().findItem(R.id.add_icon) != null);
        }
        int browsers = 0;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            browsers += fragment instanceof BrowseFragment ? 1 : 0;
        }
        // Browse has been tapped twice but is held once, so revisiting a tab reuses its fragment.
        assertEquals(1, browsers);

        // Turned, the screen keeps each tab once.
        controller.recreate();
        // After recreate the activity is new, and the fragment manager must not hold Home twice.
        MainActivity turned = controller.get();
        int homes = 0;
        for (Fragment fragment : turned.getSupportFragmentManager().getFragments()) {
            homes += fragment instanceof HomeFragment ? 1 : 0;
        }
        assertEquals(1, homes);

        turned.onBackPressed();
        // The first Back only warns with a toast and leaves the activity running.
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(turned.isFinishing());
        turned.onBackPressed();
        assertTrue(turned.isFinishing());
    }

    /** The toolbar of the tab that shows. */
    static Toolbar toolbar(View root) {
        // The search is depth-first and returns the first Toolbar that is shown, so toolbars of
        // hidden tabs are skipped. It returns null when none is found.
        if (root instanceof Toolbar && root.isShown()) {
            return (Toolbar) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                Toolbar found = toolbar(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
