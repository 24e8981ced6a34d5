/*
 * Checks what happens when a signed-in user leaves the session, either by signing out from the
 * More tab or by changing the password. Both paths must start Login in a fresh task, finish the
 * current screen, and drop the device token's link to the user in the backend store. They must
 * also clear the session, keeping only the values the assertions name. A validation table covers
 * the change-password form, and one test covers the My Requests profile prompt. openTab,
 * loginOpens and deviceBound are shared by the tests, and the tests read the backend store only
 * while holding its lock.
 */
package com.veldelor.account;

import android.content.Intent;

import com.veldelor.R;
import com.veldelor.backend.Store;
import com.veldelor.ui.activities.ChangePasswordActivity;
import com.veldelor.ui.activities.CompleteProfileActivity;
import com.veldelor.ui.activities.LoginActivity;
import com.veldelor.ui.activities.MainActivity;

import org.junit.Test;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Leaving the session by signing out or changing the password; the profile prompt of My Requests. */
public class SessionTest extends AccountTestBase {

    private static final int NEW_TASK_CLEARED = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;

    /**
     * The tab counts as open once the given view id can be found, which shows that the tab's
     * content has been inflated.
     */
    private static MainActivity openTab(int tab, int view) {
        // Main is launched with no intent extras.
        MainActivity main = launch(MainActivity.class, null);
        click(main, tab);
        waitUntil("the tab", () -> main.findViewById(view) != null);
        return main;
    }

    /** Login replaces the whole task, so Back cannot return to the signed-out screens. */
    private static LoginActivity loginOpens(android.app.Activity from) {
        // Peeking leaves the started intent in the queue, so this line and the next can both read
        // it before opened is called.
        waitUntil("Login to start", () -> shadowOf(from).peekNextStartedActivity() != null);
        assertEquals(NEW_TASK_CLEARED, shadowOf(from).peekNextStartedActivity().getFlags() & NEW_TASK_CLEARED);
        // The screen that started Login must be finishing, so it does not stay behind the new
        // task.
        assertTrue(from.isFinishing());
        return opened(from, LoginActivity.class);
    }

    /**
     * Reads the backend record for a token and reports whether its "_user" entry is set. The token
     * must already be a key in tokens, because an unknown token makes get return null and the
     * chained call throws instead of returning false.
     */
    private static boolean deviceBound(String token) {
        // Every read of backend.store in these tests holds this lock, so it never sees a half-done
        // update made under the same lock.
        synchronized (backend.store) {
            return backend.store.tokens.get(token).get("_user") != null;
        }
    }

    @Test
    public void signOutFromMoreKeepsOnlyTheEmailAndLanguage() {
        signedInUser("jo@example.com");
        session().setLanguageFromKey("selected_language", "en");
        // The token is read before sign-out, so deviceBound can still check it after the session
        // has been cleared.
        String token = session().getValueFromKey("token", "");
        MainActivity main = openTab(R.id.nav_more, R.id.tvSignOut);
        click(main, R.id.tvSignOut);
        // Sign-out happens only after the confirmation dialog is accepted with Ok.
        tapDialog(text(R.string.are_you_sure), text(R.string.str_Ok));

        LoginActivity login = loginOpens(main);
        // The backend must have detached the user from this device token.
        assertFalse(deviceBound(token));
        assertFalse(session().getFlagFromKey("is_logged_in"));
        // A cleared value reads back as the "" default, so an empty string here means first_name
        // is gone.
        assertEquals("", session().getValueFromKey("first_name", ""));
        // The language survives sign-out even though the profile values do not.
        assertEquals("en", session().getValueFromKey("selected_language", ""));
        // The e-mail is kept and shown prefilled in Login's e-mail field.
        assertEquals("jo@example.com", login.<android.widget.EditText>findViewById(R.id.etEmail).getText().toString());
    }

    @Test
    public void changePasswordSignsOut() {
        Map<String, Object> user = signedInUser("kim@example.com");
        String token = session().getValueFromKey("token", "");
        ChangePasswordActivity change = launch(ChangePasswordActivity.class, null);
        type(change, R.id.etOldPassword, "secret123");
        type(change, R.id.etNewPassword, "brandnew42");
        type(change, R.id.etConfirmPassword, "brandnew42");
        click(change, R.id.btnSave);
        // The password change is confirmed through a dialog titled with the password_change text.
        tapDialog(text(R.string.password_change), text(R.string.str_Ok));

        loginOpens(change);
        assertFalse(deviceBound(token));
        assertFalse(session().getFlagFromKey("is_logged_in"));
        // Here the stored e-mail is cleared too, not only the login flag.
        assertEquals("", session().getValueFromKey("email", ""));
        synchronized (backend.store) {
            // The stored password is the hash of the user's salt and the new password, so the
            // expected value is recomputed with the same salt.
            assertEquals(Store.hash(Store.str(user, "_salt"), "brandnew42"), user.get("_password"));
        }
    }

    @Test
    public void changePasswordRules() {
        signedInUser("lou@example.com");
        ChangePasswordActivity change = launch(ChangePasswordActivity.class, null);
        // Each row holds the old password, the new one, the confirmation and the expected message.
        // The rows run from the first failing check to the last. "secret" (6 characters) and
        // "brand" (5) are rejected as too short, while "secret123" passes. The last row passes
        // every form check and fails on the backend, which sends the literal message.
        String[][] cases = {
                {"", "brandnew42", "brandnew42", text(R.string.validation_password)},
                {"secret", "brandnew42", "brandnew42", text(R.string.validation_short_password)},
                {"secret123", "", "", text(R.string.validation_new_password)},
                {"secret123", "brand", "brand", text(R.string.validation_short_password)},
                {"secret123", "brandnew42", "", text(R.string.validation_confirm_password)},
                {"secret123", "brandnew42", "brandnew43", text(R.string.validation_password_not_match)},
                {"notmine123", "brandnew42", "brandnew42", "The old password is incorrect."},
        };
        // The same activity is reused, so every row types all three fields to overwrite the
        // previous row's input.
        for (String[] c : cases) {
            type(change, R.id.etOldPassword, c[0]);
            type(change, R.id.etNewPassword, c[1]);
            type(change, R.id.etConfirmPassword, c[2]);
            click(change, R.id.btnSave);
            waitForText(change, c[3]);
        }
        // No row may get past validation and start another screen.
        assertNull(shadowOf(change).peekNextStartedActivity());
    }

    /** My Requests asks for the profile in the in-app mode (no Skip to Main), as Home and Browse do. */
    @Test
    public void myRequestsOpensCompleteProfileInAppMode() {
        signedInUser("max@example.com");
        // Setting "N" here makes the add action prompt for the profile instead of going on.
        session().setValueFromKey("is_profile_completed", "N");
        MainActivity main = openTab(R.id.nav_my_request, R.id.fabFilterList);
        // The add icon is a menu item, so it is clicked through the shadow's menu rather than as a
        // view.
        shadowOf(main).clickMenuItem(R.id.add_icon);
        tapDialog(text(R.string.complete_profile_message), text(R.string.str_Ok));
        CompleteProfileActivity profile = opened(main, CompleteProfileActivity.class);
        // The default passed is true, so the check fails unless the caller explicitly put
        // isFromLogin=false.
        assertFalse(profile.getIntent().getBooleanExtra("isFromLogin", true));
        // In-app mode hides the Skip option.
        assertFalse(profile.findViewById(R.id.tvSkip).isShown());
    }
}
