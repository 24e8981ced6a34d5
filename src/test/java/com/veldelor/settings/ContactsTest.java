/*
 * Tests saved contacts: the list reached through the account screen, the add and edit form, and
 * deletion from a swiped row. Each change is checked against the contacts the backend store holds
 * for the signed-in user. savedContacts returns the list's ActivityController, so a test can come
 * back to the same list with comeBack once the form finishes and see it refreshed. swipe drives a
 * row with raw touch events until its edit and delete icons show. contacts reads the user's
 * contacts under the store lock.
 */
package com.veldelor.settings;

import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;

import com.veldelor.R;
import com.veldelor.backend.Store;
import com.veldelor.ui.activities.AccountSettingActivity;
import com.veldelor.ui.activities.AddContactActivity;
import com.veldelor.ui.activities.SavedContactListActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Saved contacts, listed, added, edited and deleted. */
public class ContactsTest extends SettingsBase {

    @Test
    public void addAContact() {
        signIn("contacts@example.com");
        ActivityController<SavedContactListActivity> listScreen = savedContacts();
        SavedContactListActivity list = listScreen.get();
        waitUntil("empty list", () -> shows(list, str(R.string.no_data_found)));

        // The add action is an options-menu item, so it is clicked through the activity shadow
        // rather than through a view.
        shadowOf(list).clickMenuItem(R.id.add_icon);
        AddContactActivity add = next(list, AddContactActivity.class);
        type(add, R.id.etFullName, "Sara Ali");
        type(add, R.id.etEmail, "sara@example.com");
        click(add.findViewById(R.id.countryCode));
        // Picks item 1 of the country-code list dialog. The stored number shows this puts +971 in
        // front of the typed digits.
        ShadowAlertDialog.getLatestAlertDialog().getListView().performItemClick(null, 1, 1);
        type(add, R.id.etMobile, "501112233");
        click(add.findViewById(R.id.btnSave));
        waitForSnackbar(add, "Contact added.");
        after(1);
        assertTrue(add.isFinishing());
        // Contacts are stored with the dialling code and the number joined by one space.
        assertEquals("+971 501112233", contacts().get(0).get("contact_no"));

        // Returning to the kept list controller must refresh the list with the new row.
        comeBack(listScreen);
        waitUntil("new contact", () -> shows(list, "Sara Ali") && shows(list, "+971 501112233"));
    }

    @Test
    public void editAndDeleteAContact() {
        signIn("edit@example.com");
        // Seeds one contact owned by the user under a fresh store id, which also serves as its
        // contact_id.
        synchronized (backend.store) {
            Map<String, Object> contact = new LinkedHashMap<>();
            String id = backend.store.newId();
            contact.put("_user", user.get("_id"));
            contact.put("contact_id", id);
            contact.put("contact_name", "Omar Saleh");
            contact.put("contact_email", "omar@example.com");
            contact.put("contact_no", "+44 7700900123");
            backend.store.contacts.put(id, contact);
        }
        ActivityController<SavedContactListActivity> listScreen = savedContacts();
        SavedContactListActivity list = listScreen.get();
        RecyclerView rows = list.findViewById(R.id.rvContactList);
        waitUntil("contact", () -> shows(list, "Omar Saleh"));

        // The edit icon is reachable only after the first row has been swiped open.
        click(swipe(rows.getChildAt(0)).findViewById(R.id.ivEdit));
        AddContactActivity edit = next(list, AddContactActivity.class);
        // The stored +44 number is split back into parts: the picker shows GB +44 and the mobile
        // field only the local digits.
        assertEquals("GB +44", text(edit, R.id.countryCode));
        assertEquals("7700900123", text(edit, R.id.etMobile));
        type(edit, R.id.etFullName, "Omar S. Saleh");
        click(edit.findViewById(R.id.btnSave));
        waitForSnackbar(edit, "Contact updated.");
        after(1);
        assertTrue(edit.isFinishing());
        // Editing updates the record in place: there is still one contact, renamed, with its
        // number unchanged.
        assertEquals(1, contacts().size());
        assertEquals("Omar S. Saleh", contacts().get(0).get("contact_name"));
        assertEquals("+44 7700900123", contacts().get(0).get("contact_no"));

        comeBack(listScreen);
        waitUntil("edited contact", () -> shows(list, "Omar S. Saleh"));
        click(swipe(rows.getChildAt(0)).findViewById(R.id.ivDelete));
        // Delete asks for confirmation first. Confirming empties both the list and the store.
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), str(R.string.are_you_sure)));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvPositiveButton));
        waitUntil("deleted", () -> shows(list, str(R.string.no_data_found)));
        assertTrue(contacts().isEmpty());
    }

    @Test
    public void contactFormRules() {
        signIn("contactrules@example.com");
        SavedContactListActivity list = savedContacts().get();
        shadowOf(list).clickMenuItem(R.id.add_icon);
        AddContactActivity add = next(list, AddContactActivity.class);
        // Three parallel arrays drive one Save tap per step: the field to type into (0 means type
        // nothing), the text, and the expected snackbar. For example, step 2 types sara@ and
        // expects the invalid-e-mail message, then step 3 enters a valid address and the
        // empty-mobile error follows. Both 5011 and the sixteen-digit number are rejected as
        // invalid.
        int[] fields = {0, R.id.etFullName, R.id.etEmail, R.id.etEmail, R.id.etMobile, R.id.etMobile};
        String[] typed = {null, "Sara", "sara@", "sara@example.com", "5011", "5011223344556677"};
        int[] errors = {R.string.validation_empty_full_name, R.string.validation_empty_email, R.string.validation_invalid_email,
                R.string.validation_empty_mobile_no, R.string.validation_invalid_mobile, R.string.validation_invalid_mobile};
        for (int i = 0; i < fields.length; i++) {
            if (fields[i] != 0) {
                type(add, fields[i], typed[i]);
            }
            click(add.findViewById(R.id.btnSave));
            assertEquals(str(errors[i]), snackbar(add));
        }
        // No invalid form left a contact behind.
        assertTrue(contacts().isEmpty());
    }

    static ActivityController<SavedContactListActivity> savedContacts() {
        AccountSettingActivity account = fromMore(R.id.tvAccountSetting, AccountSettingActivity.class);
        click(account.findViewById(R.id.tvSavedContacts));
        return nextController(account, SavedContactListActivity.class);
    }

    /** Swipes the row to the left, revealing its edit and delete actions. */
    static View swipe(View row) {
        // Presses 10 px inside the right edge at mid height, then moves left in 30 px steps, all
        // with one timestamp. For a 300 px row the moves run 260, 230 and so on down to 20, then
        // the finger lifts at x 5.
        int y = row.getHeight() / 2;
        long time = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, row.getWidth() - 10, y, 0));
        for (int x = row.getWidth() - 40; x > 0; x -= 30) {
            row.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        row.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 5, y, 0));
        // The reveal is asserted only after after(1), so a swipe that did not open the row fails
        // here.
        after(1);
        assertTrue(row.findViewById(R.id.ivEdit).isShown());
        return row;
    }

    /**
     * Store.ownedBy filters all stored contacts down to those of this user while the store lock is
     * held.
     */
    List<Map<String, Object>> contacts() {
        synchronized (backend.store) {
            return Store.ownedBy(backend.store.contacts, user);
        }
    }
}
