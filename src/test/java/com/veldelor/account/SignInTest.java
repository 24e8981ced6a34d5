/*
 * Covers signing in with a password, Google or Facebook, and resetting a forgotten password
 * through the mailed link. Each test seeds backend users, drives LoginActivity through the
 * inherited helpers, and checks which screen opens next. It then checks what the session and the
 * backend store hold afterwards. The Facebook tests pass their account through a JVM system
 * property, which the @After method removes. The Google test answers the activity started for a
 * result with a prepared account intent.
 */
package com.veldelor.account;

import android.app.Activity;
import android.content.Intent;

import com.veldelor.R;
import com.veldelor.backend.Store;
import com.veldelor.backend.TestData;
import com.veldelor.ui.activities.CompleteProfileActivity;
import com.veldelor.ui.activities.ForgotPasswordActivity;
import com.veldelor.ui.activities.LoginActivity;
import com.veldelor.ui.activities.MainActivity;
import com.veldelor.ui.activities.SplashActivity;
import com.veldelor.utils.pref.SessionManager;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing in with a password, Google or Facebook, and resetting a password. */
public class SignInTest extends AccountTestBase {

    /**
     * Both Facebook tests set this property. Clearing it after every test keeps one test's account
     * from reaching later tests in the same JVM.
     */
    @After
    public void noFacebookAccount() {
        System.clearProperty("veldelor.facebook.account");
    }

    /**
     * The form is filled and submitted only after waitForDeviceToken returns. The activity is
     * returned so the caller can check what it opens.
     */
    private static LoginActivity signIn(String email, String password) {
        LoginActivity login = launch(LoginActivity.class, null);
        waitForDeviceToken();
        type(login, R.id.etEmail, email);
        type(login, R.id.etPassword, password);
        click(login, R.id.btnSignIn);
        return login;
    }

    /** A complete profile signs in to Main, and the next start goes straight there. */
    @Test
    public void signInOpensMainAndSplashKeepsTheSession() {
        // The seeded user has a completed profile and the city Riyadh, which is checked against
        // the session below.
        Map<String, Object> user = user("ann@example.com");
        LoginActivity login = signIn("ann@example.com", TestData.PASSWORD);
        opened(login, MainActivity.class);
        synchronized (backend.store) {
            // The token saved in the session must resolve to the same user map in the store.
            assertEquals(user, backend.store.userForToken(session().getValueFromKey("token", "")));
        }
        assertEquals("Riyadh", session().getValueFromKey("city", ""));

        // Clearing the static field means the next use cannot reuse the in-memory session object.
        // Reaching Main again therefore depends on what was stored.
        SessionManager.sessionManager = null;
        SplashActivity splash = launch(SplashActivity.class, null);
        // Runs the main looper ahead by five seconds, so work the splash posted with a delay gets
        // to run.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        next(splash, MainActivity.class);
    }

    /** The sign-in checks before and after the call, and a typed e-mail that survives leaving the screen. */
    @Test
    public void signInRules() {
        user("bob@example.com");
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        waitForDeviceToken();
        // Each row holds the e-mail, the password and the expected message. The first four rows
        // fail local checks (empty, "bob@" malformed, missing password, "short" too short). The
        // last two reach the backend and show its literal text for a wrong password and an unknown
        // address.
        String[][] cases = {
                {"", "", text(R.string.validation_empty_email)},
                {"bob@", "", text(R.string.validation_invalid_email)},
                {"bob@example.com", "", text(R.string.validation_password_login)},
                {"bob@example.com", "short", text(R.string.validation_short_password)},
                {"bob@example.com", "wrongpass1", "The password is incorrect."},
                {"nobody@example.com", "secret123", "No account is registered with this e-mail address."},
        };
        for (String[] c : cases) {
            type(login, R.id.etEmail, c[0]);
            type(login, R.id.etPassword, c[1]);
            click(login, R.id.btnSignIn);
            waitForText(login, c[2]);
        }
        // None of the failing attempts may start another screen.
        assertTrue(shadowOf(login).peekNextStartedActivity() == null);

        type(login, R.id.etEmail, "typed@example.com");
        click(login, R.id.tv_forgot_password);
        next(login, ForgotPasswordActivity.class);
        // Login goes through pause, stop, restart and resume, as when returning from the Forgot
        // Password screen. The typed e-mail must still be in the field afterwards.
        controller.pause().stop().restart().resume();
        assertEquals("typed@example.com", login.<android.widget.EditText>findViewById(R.id.etEmail).getText().toString());
    }

    /** The reset link from the mail sets a new password that signs in. */
    @Test
    public void forgottenPasswordIsResetThroughTheMailedLink() throws Exception {
        user("cat@example.com");
        LoginActivity login = launch(LoginActivity.class, null);
        click(login, R.id.tv_forgot_password);
        ForgotPasswordActivity forgot = next(login, ForgotPasswordActivity.class);
        type(forgot, R.id.etEmail, "cat@example.com");
        click(forgot, R.id.btnSubmit);
        // The confirmation text quotes the address the reset was requested for.
        waitForText(forgot, "We have sent a link to reset your password to cat@example.com.");
        // Runs the main looper two seconds ahead, so a delayed close of the screen can happen.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertTrue(forgot.isFinishing());

        // The link comes from the newest mail sent to this address.
        String link = backend.outbox.latest("mail", "cat@example.com").link;
        // The link is opened once without a body and once with the new password as form data.
        open(link, null);
        open(link, "password=newsecret99");

        // The old password is no longer needed, and the new one must reach Main.
        opened(signIn("cat@example.com", "newsecret99"), MainActivity.class);
    }

    /** A new Google account signs up, is asked to complete its profile and skips to Main. */
    @Test
    public void googleSignInCreatesTheAccount() throws Exception {
        LoginActivity login = launch(LoginActivity.class, null);
        waitForDeviceToken();
        click(login, R.id.ivGoogle);
        Intent hub = shadowOf(login).getNextStartedActivityForResult().intent;
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"id\":\"g-1001\",\"email\":\"dan@gmail.com\","
                + "\"displayName\":\"Dan\",\"expirationTime\":\"" + (System.currentTimeMillis() / 1000 + 3600)
                + "\",\"obfuscatedIdentifier\":\"g-1001\",\"grantedScopes\":[\"email\"]}");
        // The reply carries the account and a success status under the extra keys the result
        // intent uses.
        Intent answer = new Intent().putExtra("googleSignInAccount", account)
                .putExtra("googleSignInStatus", Status.RESULT_SUCCESS);
        shadowOf(login).receiveResult(hub, Activity.RESULT_OK, answer);

        // The new account's profile is incomplete, so the prompt appears, and Skip goes on to
        // Main.
        tapDialog(text(R.string.complete_profile_message), text(R.string.skip));
        opened(login, MainActivity.class);
        // A Google sign-in marks the session as social.
        assertTrue(session().getFlagFromKey("is_social"));
        synchronized (backend.store) {
            Map<String, Object> user = backend.store.userByEmail("dan@gmail.com");
            // The Google id is stored on the new user under "_social_G", and displayName becomes
            // first_name.
            assertEquals("g-1001", user.get("_social_G"));
            assertEquals("Dan", user.get("first_name"));
        }
    }

    /** A Facebook account with the e-mail of a password account is merged into it after asking. */
    @Test
    public void facebookSignInMergesAnExistingAccount() {
        // Creates the password account that the Facebook e-mail matches.
        Map<String, Object> user = user("eve@example.com");
        // The Facebook account JSON is passed in this system property, and its e-mail matches the
        // existing user.
        System.setProperty("veldelor.facebook.account", "{\"id\":\"fb-77\",\"email\":\"eve@example.com\","
                + "\"first_name\":\"Eve\",\"last_name\":\"Stone\",\"picture\":{\"data\":{\"url\":\"http://img/eve.jpg\"}}}");
        LoginActivity login = launch(LoginActivity.class, null);
        waitForDeviceToken();
        click(login, R.id.ivFacebook);
        // The prompt names the matching e-mail, and Ok accepts the link.
        tapDialog("An account with eve@example.com already exists. Do you want to link it to this sign-in?", text(R.string.str_Ok));
        opened(login, MainActivity.class);
        synchronized (backend.store) {
            // The Facebook id is written onto the existing user's map, so no second account is
            // made, and the session token resolves to that same user.
            assertEquals("fb-77", user.get("_social_F"));
            assertEquals(user, backend.store.userForToken(session().getValueFromKey("token", "")));
        }
        // The session takes the first name stored on the existing account.
        assertEquals(Store.str(user, "first_name"), session().getValueFromKey("first_name", ""));
    }

    /** A new Facebook account completes its profile as social; a password account's Ok after it does not. */
    @Test
    public void facebookNewAccountCompletesItsProfileAsSocial() {
        // hal's profile is marked incomplete, so the password sign-in later in this test also gets
        // the profile prompt.
        Map<String, Object> user = user("hal@example.com");
        synchronized (backend.store) {
            user.put("is_profile_completed", "N");
        }
        System.setProperty("veldelor.facebook.account", "{\"id\":\"fb-88\",\"email\":\"gil@example.com\","
                + "\"first_name\":\"Gil\",\"last_name\":\"Hart\",\"picture\":{\"data\":{\"url\":\"http://img/gil.jpg\"}}}");
        LoginActivity login = launch(LoginActivity.class, null);
        waitForDeviceToken();
        click(login, R.id.ivFacebook);
        // The Okay button of the profile prompt goes to Complete Profile rather than to Main.
        tapDialog(text(R.string.complete_profile_message), text(R.string.Okay));
        opened(login, CompleteProfileActivity.class);
        assertTrue(session().getFlagFromKey("is_social"));

        // The same Login screen is reused for a password sign-in as hal.
        type(login, R.id.etEmail, "hal@example.com");
        type(login, R.id.etPassword, TestData.PASSWORD);
        click(login, R.id.btnSignIn);
        tapDialog(text(R.string.complete_profile_message), text(R.string.str_Ok));
        opened(login, CompleteProfileActivity.class);
        // The password sign-in must reset the social flag that the Facebook sign-in set.
        assertFalse(session().getFlagFromKey("is_social"));
    }
}
