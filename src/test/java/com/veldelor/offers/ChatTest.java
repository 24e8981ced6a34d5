/*
 * Creates a fresh accepted offer per test through Deal, with the shipper signed in, and exercises
 * ChatActivity on it. The tests cover offer details, the Firebase message history, sending and
 * receiving messages, dialing, and the status button that walks a shipment or item request through
 * hand-over, purchase, PIN and delivery. open() rewrites the session token before each launch, so
 * one phone can play either side in turn. messages() builds the same thread path for both users,
 * so a write for one side reaches the other side's screen. Status checks compare on-screen labels
 * with status_id from the backend's offer details.
 */
package com.veldelor.offers;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonObject;
import com.veldelor.AppTestBase;
import com.veldelor.R;
import com.veldelor.ui.activities.BankAccountInformationActivity;
import com.veldelor.ui.activities.ChatActivity;
import com.veldelor.utils.pref.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The chat of an offer, the call button and the delivery steps up to the PIN. */
public class ChatTest extends AppTestBase {

    /**
     * The counter is static, so each deal in the run gets new addresses (shipper1 and carrier1,
     * then shipper2 and carrier2) and never reuses an account.
     */
    private static int users;
    private String shipper;
    private String carrier;

    /** An accepted offer; the shipper is signed in on this phone. */
    private Deal deal(String type) {
        users++;
        signedInUser("shipper" + users + "@example.com");
        // The token that signedInUser left in the session is kept, so open() can switch back to
        // the shipper after acting as the carrier.
        shipper = session().getValueFromKey("token", "");
        carrier = Deal.user(backend, "carrier" + users + "@example.com");
        return new Deal(backend, shipper, carrier, type);
    }

    private static SessionManager session() {
        return new SessionManager(RuntimeEnvironment.getApplication());
    }

    /** Opens the chat as the user of {@code token}, the way the Message tab does. */
    private ActivityController<ChatActivity> open(Deal deal, String token) {
        // The session token decides whose view of the offer ChatActivity loads, so it must be set
        // before the launch.
        session().setValueFromKey("token", token);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        // The intent that ChatActivity.launch starts from a bare host is captured and replayed
        // into a real ChatActivity, so the chat gets exactly the extras the app sends.
        ChatActivity.launch(host, deal.offerId);
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                shadowOf(host).getNextStartedActivity()).setup();
        // llMain turns visible only once the offer details have loaded; reading views before that
        // would see an empty screen.
        waitUntil("offer details", () -> chat.get().findViewById(R.id.llMain).getVisibility() == View.VISIBLE);
        return chat;
    }

    private static DatabaseReference messages(Deal deal, String token) {
        JsonObject d = deal.details(token);
        int me = d.get("user_id").getAsInt();
        int other = d.get("other_user_id").getAsInt();
        // Both users must compute the same key, so the two ids are ordered. For user ids 7 and 3,
        // either side gets offer_<offerId>_3_7.
        return FirebaseDatabase.getInstance().getReference().child("Threads")
                .child("offer_" + deal.offerId + "_" + Math.min(me, other) + "_" + Math.max(me, other)).child("messages");
    }

    /** What the other user's phone writes for a message. */
    private static void write(DatabaseReference messages, String senderId, String text) {
        Map<String, Object> message = new HashMap<>();
        message.put("message", text);
        message.put("sender_id", senderId);
        // The time is stored in whole seconds, not milliseconds.
        message.put("time", System.currentTimeMillis() / 1000);
        // push() gives each message its own child key, so repeated writes add rows instead of
        // overwriting one another.
        messages.push().setValue(message);
    }

    private static int rows(Activity chat) {
        return ((RecyclerView) chat.findViewById(R.id.rvChat)).getAdapter().getItemCount();
    }

    private static String button(Activity chat) {
        return ((TextView) chat.findViewById(R.id.tvButtonStatus)).getText().toString();
    }

    private static String status(Activity chat) {
        return ((TextView) chat.findViewById(R.id.tvStatus)).getText().toString();
    }

    @Test
    public void openingShowsOfferAndHistoryOnceAfterComingBack() {
        Deal deal = deal("p");
        String carrierId = deal.details(carrier).get("user_id").getAsString();
        write(messages(deal, shipper), carrierId, "Hello, when do we meet?");
        write(messages(deal, shipper), carrierId, "I fly on Monday");

        ActivityController<ChatActivity> chat = open(deal, shipper);
        waitUntil("history", () -> rows(chat.get()) == 2);
        assertTrue(shows(chat.get(), "I fly on Monday"));
        assertEquals("Accepted", status(chat.get()));
        assertEquals("Camera", ((TextView) chat.get().findViewById(R.id.tvItemName)).getText().toString());
        assertEquals("DXB", ((TextView) chat.get().findViewById(R.id.tvArrivalCityCode)).getText().toString());

        // A full stop and restart must replay the two stored messages without adding them a second
        // time.
        chat.pause().stop().restart().start().resume();
        waitUntil("replayed history", () -> rows(chat.get()) == 2);
        // Draining the main looper lets any late duplicate rows arrive before the exact count is
        // checked.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(2, rows(chat.get()));

        // Paused without a stop, as under a chooser: a new message still shows once.
        chat.pause().resume();
        write(messages(deal, shipper), carrierId, "See you at the gate");
        waitUntil("new message", () -> rows(chat.get()) >= 3);
        // Waiting for at least 3 rows and then idling means a message delivered twice would show
        // as 4 and fail the exact check.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(3, rows(chat.get()));
    }

    @Test
    public void sentMessageIsStoredAndReplyArrives() {
        Deal deal = deal("i");
        ChatActivity chat = open(deal, shipper).get();
        ((EditText) chat.findViewById(R.id.etMessage)).setText("   ");
        // A blank message is not sent: after the real send the list holds one row, not two, and
        // the input is cleared.
        click(chat.findViewById(R.id.ivSend));
        ((EditText) chat.findViewById(R.id.etMessage)).setText("Please buy the black one");
        click(chat.findViewById(R.id.ivSend));
        waitUntil("own message", () -> rows(chat) == 1);
        assertEquals("", ((EditText) chat.findViewById(R.id.etMessage)).getText().toString());

        // A one-slot array carries the snapshot out of the listener callback.
        Map<String, Object>[] stored = new Map[1];
        messages(deal, carrier).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                stored[0] = (Map<String, Object>) snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        waitUntil("stored thread", () -> stored[0] != null);
        // The thread holds a single message at this point, so the first value under the push keys
        // is the one just sent.
        Map<String, Object> sent = (Map<String, Object>) stored[0].values().iterator().next();
        assertEquals("Please buy the black one", sent.get("message"));
        // sender_id holds the shipper's user id from the offer details, as a string.
        assertEquals(deal.details(shipper).get("user_id").getAsString(), sent.get("sender_id"));

        write(messages(deal, carrier), deal.details(carrier).get("user_id").getAsString(), "Sure, will do");
        waitUntil("reply", () -> shows(chat, "Sure, will do"));
        assertEquals(2, rows(chat));
    }

    @Test
    public void callButtonDialsTheOtherUser() {
        Deal deal = deal("p");
        ChatActivity chat = open(deal, shipper).get();
        click(chat.findViewById(R.id.ivCallUser));
        Intent dial = shadowOf(chat).getNextStartedActivity();
        // ACTION_DIAL only opens the dialer with the number filled in; no call is placed.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+966501234567", dial.getDataString());
    }

    /** Shipment: hand-over by both sides, the shipper's PIN, the carrier's delivery with it. */
    @Test
    public void handoverPinAndDeliveryComplete() {
        // Both sides pay before the hand-over starts; pay() returns the same Deal, so the calls
        // chain.
        Deal deal = deal("p").pay(shipper, "40").pay(carrier, "25");
        ChatActivity chat = open(deal, shipper).get();
        assertEquals("Pending Package Handover", status(chat));
        assertEquals("Package Handed Over", button(chat));
        click(chat.findViewById(R.id.tvButtonStatus));
        waitUntil("handed over", () -> status(chat).equals("Package Handed Over"));
        // After the reload a message arrives once, not once per listener.
        write(messages(deal, shipper), "0", "Got it?");
        waitUntil("message", () -> rows(chat) > 0);
        // Idling before the exact check makes a second copy delivered by a stale listener show up
        // as 2 rows.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, rows(chat));

        // Reopening as the carrier replaces the session token, so this screen shows the carrier's
        // button.
        ChatActivity carrierChat = open(deal, carrier).get();
        assertEquals("Package Received", button(carrierChat));
        click(carrierChat.findViewById(R.id.tvButtonStatus));
        waitUntil("in transit", () -> status(carrierChat).equals("In Transit"));
        assertEquals("Shipment Delivered", button(carrierChat));

        ChatActivity shipperChat = open(deal, shipper).get();
        assertEquals("Shipment Received", button(shipperChat));
        click(shipperChat.findViewById(R.id.tvButtonStatus));
        // The test polls the backend until completion_pin is non-empty, because the tap's request
        // completes later.
        waitUntil("PIN made", () -> !deal.details(shipper).get("completion_pin").getAsString().isEmpty());
        String pin = deal.details(shipper).get("completion_pin").getAsString();
        waitUntil("PIN shown", () -> button(shipperChat).equals("Order completion PIN: " + pin));

        ChatActivity delivery = open(deal, carrier).get();
        click(delivery.findViewById(R.id.tvButtonStatus));
        // With no payout details flagged in the session, the carrier first gets the payout prompt;
        // its negative button goes on to the PIN dialog.
        Dialog payout = ShadowDialog.getLatestDialog();
        assertTrue(shows(payout.getWindow().getDecorView(), "Payout Information"));
        click(payout.findViewById(R.id.tvNegativeButton));
        Dialog pinDialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(pinDialog.getWindow().getDecorView(), "Enter Order PIN"));
        ((EditText) pinDialog.findViewById(R.id.etPin)).setText(pin.toLowerCase());
        click(pinDialog.findViewById(R.id.tvPositiveButton));
        waitUntil("completed chat closes", delivery::isFinishing);
        // Completion finishes the chat and leaves status_id 2 in the carrier's offer details.
        assertEquals("2", deal.details(carrier).get("status_id").getAsString());
    }

    @Test
    public void carrierMarksItemPurchased() {
        Deal deal = deal("i").pay(shipper, "140");
        ChatActivity shipperChat = open(deal, shipper).get();
        // The shipper has no action button while the item is not yet bought; only the carrier's
        // button moves the offer on.
        assertEquals(View.GONE, shipperChat.findViewById(R.id.tvButtonStatus).getVisibility());
        ChatActivity chat = open(deal, carrier).get();
        assertEquals("Pending Item Purchase", status(chat));
        click(chat.findViewById(R.id.tvButtonStatus));
        waitUntil("in transit", () -> status(chat).equals("In Transit"));
        // The purchase moves status_id to 8, read here from the shipper's side.
        assertEquals("8", deal.details(shipper).get("status_id").getAsString());
    }

    /** The PIN dialog: empty PIN, wrong PIN; the payout prompt leads to the payout details. */
    @Test
    public void pinRulesAndPayoutPrompt() {
        Deal deal = deal("i").pay(shipper, "140");
        // Step 10 and a generated PIN set up delivery through the backend directly, and the "Y"
        // flag makes the button open the PIN dialog without the payout prompt.
        deal.step(carrier, "10");
        deal.call(shipper, "offer/generatepin", "offer_id", deal.offerId, "item_id", deal.itemId, "item_type", "i");
        session().setValueFromKey("is_payout_information_added", "Y");
        ChatActivity chat = open(deal, carrier).get();
        click(chat.findViewById(R.id.tvButtonStatus));
        Dialog pinDialog = ShadowDialog.getLatestDialog();
        // An empty PIN is refused with a message inside the dialog.
        click(pinDialog.findViewById(R.id.tvPositiveButton));
        assertTrue(shows(pinDialog.getWindow().getDecorView(), "Please enter the PIN"));
        ((EditText) pinDialog.findViewById(R.id.etPin)).setText("WRONG1");
        click(pinDialog.findViewById(R.id.tvPositiveButton));
        waitUntil("wrong PIN error", () -> shows(chat, "The PIN is incorrect."));
        // A wrong PIN leaves status_id at 8, the value the purchase step left in the previous
        // test.
        assertEquals("8", deal.details(carrier).get("status_id").getAsString());

        // Switching the flag to "N" brings the payout prompt back; its positive button closes the
        // chat and opens BankAccountInformationActivity.
        session().setValueFromKey("is_payout_information_added", "N");
        click(chat.findViewById(R.id.tvButtonStatus));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvPositiveButton));
        assertTrue(chat.isFinishing());
        next(chat, BankAccountInformationActivity.class);
    }
}
