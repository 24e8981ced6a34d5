/*
 * Seeds four bookmarks for one user through user/managebookmarks (items of types "i" and "p", and
 * two trips), then opens Bookmark from the More tab and works across its three pages. On each
 * page, the test checks the extras that a row's click puts in the started activity. Deletion is
 * checked on the screen at once and in backend.store after the main looper is idled past the
 * delay. The undo case uses two trips on the same route, so exactly one of them should stay
 * bookmarked.
 */
package com.veldelor.main;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.veldelor.R;
import com.veldelor.ui.activities.BookmarkActivity;
import com.veldelor.ui.activities.MainActivity;
import com.veldelor.ui.activities.TripDetailActivity;
import com.veldelor.utils.TimeStamp;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Bookmark screen's three tabs, removing with undo, opening a bookmark. */
public class BookmarkTest extends MainTestBase {

    @Test
    public void listRemoveWithUndoAndOpen() {
        String me = me("bookmarker");
        String owner = other("Rami");
        String bag = item(owner, "i", "Bag", "CDG", "AMM");
        String box = item(owner, "p", "Box", "CDG", "AMM");
        String tripId = trip(owner, "CDG", "AMM");
        String otherTrip = trip(owner, "CDG", "AMM");
        // Bookmarks are added with action "a" through the same endpoint the app calls.
        post(me, "user/managebookmarks", "item_id", bag, "item_type", "i", "action", "a");
        post(me, "user/managebookmarks", "item_id", box, "item_type", "p", "action", "a");
        post(me, "user/managebookmarks", "item_id", tripId, "item_type", "t", "action", "a");
        post(me, "user/managebookmarks", "item_id", otherTrip, "item_type", "t", "action", "a");
        MainActivity main = main().get();
        tab(main, R.id.nav_more);
        click(main.findViewById(R.id.tvBookmark));
        BookmarkActivity bookmarks = next(main, BookmarkActivity.class);
        ViewPager pages = bookmarks.findViewById(R.id.vpMyRequest);

        RecyclerView items = list(bookmarks, R.id.rvItemList, 1);
        click(row(items, 0));
        // Opening the first row starts a detail screen with the bookmarked id and detailType "l".
        Intent open = shadowOf(bookmarks).getNextStartedActivity();
        assertEquals(bag, open.getStringExtra("itemId"));
        assertEquals("l", open.getStringExtra("detailType"));
        // Removed without undo: after two seconds the server forgets it too.
        click(row(items, 0).findViewById(R.id.ivDeleteBookMark));
        // The row leaves the adapter at once, before the server is told.
        assertEquals(0, items.getAdapter().getItemCount());
        // Idling two seconds lets the delayed removal run, after which the empty message shows and
        // the store no longer has the bookmark.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        waitUntil("removed", () -> shows(bookmarks, "You have no bookmarked item requests."));
        assertFalse(backend.store.isBookmarked(backend.store.users.get(id(me)), "i", bag));
        ShadowLooper.idleMainLooper(4, TimeUnit.SECONDS);

        pages.setCurrentItem(1);
        click(row(list(bookmarks, R.id.rvShipmentList, 1), 0));
        // A shipment row opens its detail with detailType "s".
        assertEquals("s", shadowOf(bookmarks).getNextStartedActivity().getStringExtra("detailType"));

        // A trip shows its own dates; of two removed trips, the one undone stays everywhere and
        // only the other leaves the server.
        pages.setCurrentItem(2);
        RecyclerView trips = list(bookmarks, R.id.rvCarriers, 2);
        // Trip dates are stored in seconds, so they are multiplied by 1000 before formatting as
        // "EEE, dd MMM".
        long start = Long.parseLong(String.valueOf(backend.store.trips.get(tripId).get("trip_start_date")));
        long end = Long.parseLong(String.valueOf(backend.store.trips.get(tripId).get("trip_end_date")));
        assertEquals(TimeStamp.millisToFormat(start * 1000, "EEE, dd MMM"), text(row(trips, 0), R.id.tvDepartureDate));
        assertEquals(TimeStamp.millisToFormat(end * 1000, "EEE, dd MMM"), text(row(trips, 0), R.id.tvArrivalDate));
        // Both trip rows are deleted; the second click hits what had become the first row.
        click(row(trips, 0).findViewById(R.id.ivDeleteBookMark));
        click(row(trips, 0).findViewById(R.id.ivDeleteBookMark));
        snackbar(bookmarks.getWindow().getDecorView(), "Removed CDG to AMM");
        // The snackbar action restores one removal, confirmed by "Item restored".
        click(shown(bookmarks.getWindow().getDecorView(), android.support.design.R.id.snackbar_action));
        snackbar(bookmarks.getWindow().getDecorView(), "Item restored");
        assertEquals(1, trips.getAdapter().getItemCount());
        // The restored row comes back with exactly one item decoration.
        assertEquals(1, trips.getItemDecorationCount());
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        snackbar(bookmarks.getWindow().getDecorView(), "Removed from your bookmarks.");
        // Exactly one of the two trips is still bookmarked on the server, whichever was undone.
        assertTrue(bookmarked(me, tripId) != bookmarked(me, otherTrip));
        click(row(list(bookmarks, R.id.rvCarriers, 1), 0));
        // The remaining row opens TripDetailActivity for a trip that is still bookmarked.
        assertTrue(bookmarked(me, next(bookmarks, TripDetailActivity.class).getIntent().getStringExtra("tripId")));
        assertFalse(bookmarks.isFinishing());
    }

    /**
     * Reads the flag under the store's lock, as the other direct store accesses in these tests do.
     */
    private static boolean bookmarked(String me, String tripId) {
        synchronized (backend.store) {
            return backend.store.isBookmarked(backend.store.users.get(id(me)), "t", tripId);
        }
    }

    /**
     * Text of the TextView with the given id inside a row.
     */
    static String text(android.view.View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
