/*
 * A push starts with the in-process backend and ends as a launched screen. The backend appends a
 * "push" message to its outbox. deliver() decodes that message's JSON text into the data map,
 * hands it to the messaging service under Robolectric, and returns the single notification the
 * manager then holds. open() launches MainActivity with the intent saved in that notification's
 * content intent, so the test can check which tab, page or chat it chose. Every test must call
 * signIn first, because push() notifies the user field that signIn fills. Store edits run while
 * holding the store's monitor.
 */
package com.veldelor.settings;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.BottomNavigationView;
import android.support.v4.view.ViewPager;

import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veldelor.R;
import com.veldelor.backend.AccountApi;
import com.veldelor.backend.Outbox;
import com.veldelor.firebase.MyFireBaseMessagingService;
import com.veldelor.ui.activities.ChatActivity;
import com.veldelor.ui.activities.MainActivity;
import com.veldelor.ui.fragment.HomeFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A push from the backend becomes a system notification that opens the app where its type says. */
public class PushTest extends SettingsBase {

    @Test
    public void documentVerifiedPushOpensTheApp() {
        signIn("pushed@example.com");
        // The document insert and the verification run together while the store's monitor is held,
        // as every store access in these tests is, so no other holder of that lock sees the
        // document before it has been verified.
        synchronized (backend.store) {
            Map<String, Object> document = new LinkedHashMap<>();
            document.put("_id", backend.store.newId());
            document.put("_user", user.get("_id"));
            document.put("document_type", "Passport");
            document.put("is_document_rejected", false);
            // The document is stored with is_id_verified "n", so verifyDocuments, called next for
            // this user's _id, has one of their documents to act on; the test then expects a push
            // addressed to the user's email.
            document.put("is_id_verified", "n");
            backend.store.documents.put((String) document.get("_id"), document);
            AccountApi.verifyDocuments(backend.store, (String) user.get("_id"));
        }
        // latest("push", email) picks the newest push message for this address; its decoded
        // payload must produce the title and text asserted below.
        Notification notification = deliver(backend.outbox.latest("push", "pushed@example.com"));
        assertEquals("Document verified", shadowOf(notification).getContentTitle().toString());
        assertEquals("Your document has been verified.", shadowOf(notification).getContentText().toString());

        // The verified-document notification must land on the home tab, with a HomeFragment in the
        // container.
        MainActivity main = open(notification);
        assertEquals(R.id.nav_home, ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).getSelectedItemId());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof HomeFragment);
    }

    @Test
    public void messagePushOpensItsPageAndChatPushTheNewestChat() {
        signIn("types@example.com");
        // A type "2" push with id "77" must open the messages tab with the pager on its second
        // page (index 1).
        MainActivity main = open(deliver(push("Offer update", "2", "77")));
        assertEquals(R.id.nav_messages, ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).getSelectedItemId());
        assertEquals(1, ((ViewPager) main.findViewById(R.id.vpMessages)).getCurrentItem());

        // The first chat push is not tapped; the one showing opens the newest offer's chat.
        deliver(push("New message", "4", "31"));
        // deliver asserts that exactly one notification is showing after each push, so after the
        // offer update and two chat pushes this test passes only if each new push leaves a single
        // notification. The chat MainActivity starts must carry "47", the id of the latest push,
        // not "31".
        main = open(deliver(push("New message", "4", "47")));
        Intent chat = shadowOf(main).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("47", chat.getStringExtra("offerId"));
    }

    /** What the backend pushes to the signed-in user, or null when their settings hold it back. */
    Outbox.Message push(String title, String type, String id) {
        // Counting before the call shows whether notifyUser added anything to the outbox.
        int before = backend.outbox.all().size();
        synchronized (backend.store) {
            AccountApi.notifyUser(backend, user, title, "Something happened.", type, id);
        }
        List<Outbox.Message> all = backend.outbox.all();
        // Returns the last outbox message only if the outbox grew. For example, if the outbox had
        // 3 messages before and 4 after, all.get(3) is returned; if it still has 3, the result is
        // null.
        return all.size() > before ? all.get(all.size() - 1) : null;
    }

    /** The host hands the push's data payload to the app's messaging service; answers what it shows. */
    static Notification deliver(Outbox.Message push) {
        assertEquals("push", push.kind);
        // The push text is a JSON object of string pairs, read with a TypeToken so that Gson
        // yields Map<String, String> rather than a raw map.
        Map<String, String> data = new Gson().fromJson(push.text, new TypeToken<Map<String, String>>() { }.getType());
        // setupService builds and creates the service, then the message is passed straight to
        // onMessageReceived, as the host would pass it.
        Robolectric.setupService(MyFireBaseMessagingService.class).onMessageReceived(new RemoteMessage(data));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Exactly one notification must be present, so a push that shows nothing, or one that adds
        // a second notification, fails here.
        assertEquals(1, shown.size());
        return shown.get(0);
    }

    /** The user taps the notification. */
    static MainActivity open(Notification notification) {
        // The pending intent's saved intent is the one a tap would send; it must name
        // MainActivity, which is then launched with it.
        Intent intent = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        return launch(MainActivity.class, intent);
    }
}
