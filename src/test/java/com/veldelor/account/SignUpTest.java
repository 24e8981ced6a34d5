/*
 * Covers sign-up: the terms and privacy links, the mailed verification, and the sign-in refusal
 * and resend for an unverified address. After verifying, the first sign-in prompts for the profile
 * and passes the new user's details on. A rule table checks each sign-up field. Login is driven
 * through an ActivityController so it can be stopped while Sign Up is in front and restarted
 * later. fill types into the fields listed in FIELDS, in that order.
 */
package com.veldelor.account;

import android.content.Intent;
import android.widget.EditText;

import com.veldelor.R;
import com.veldelor.ui.activities.CompleteProfileActivity;
import com.veldelor.ui.activities.LoginActivity;
import com.veldelor.ui.activities.SignUpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Signing up, verifying the address (and the sign-in check of an unverified address), first sign-in. */
public class SignUpTest extends AccountTestBase {

    /**
     * The values passed to fill are typed into these fields in this order.
     */
    private static final int[] FIELDS = {R.id.etFirstName, R.id.etLastName, R.id.etEmail, R.id.etPassword, R.id.etReEnterPaasword};

    /**
     * values needs at least five entries. Fewer throw an index error, and extra ones are ignored.
     */
    private static void fill(SignUpActivity signUp, String... values) {
        for (int i = 0; i < FIELDS.length; i++) {
            type(signUp, FIELDS[i], values[i]);
        }
        click(signUp, R.id.btnSignUp);
    }

    /** Opens {@code link} (a CMS page) and checks it went to a Custom Tab with that page. */
    private static void opensInCustomTab(SignUpActivity signUp, int link, String page) throws Exception {
        // The link is clicked inside the waited condition, so it is clicked again until a started
        // activity is recorded.
        waitUntil("the CMS pages", () -> {
            click(signUp, link);
            return shadowOf(signUp).peekNextStartedActivity() != null;
        });
        // get removes the intent from the queue, so the next call only sees the activity its own
        // click started.
        Intent tab = shadowOf(signUp).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        // The session extra shows the page was opened as a Custom Tab rather than as a plain
        // browser view.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        // The URL is the backend root followed by /pages/ and the page name.
        assertEquals(backend.root() + "/pages/" + page, tab.getDataString());
    }

    @Test
    public void signUpVerifyTheMailedLinkThenSignIn() throws Exception {
        ActivityController<LoginActivity> controller = Robolectric.buildActivity(LoginActivity.class).setup();
        LoginActivity login = controller.get();
        waitForDeviceToken();
        click(login, R.id.tvSignUp);
        SignUpActivity signUp = next(login, SignUpActivity.class);
        controller.pause().stop();

        opensInCustomTab(signUp, R.id.tvTermsAndCondition, "terms_and_condition");
        opensInCustomTab(signUp, R.id.tvPrivacyPolicy, "privacy");
        fill(signUp, "Fay", "Moss", "fay@example.com", "secret123", "secret123");
        tapDialog("We have sent a verification link to fay@example.com. Please verify your e-mail address to sign in.",
                text(R.string.str_Ok));
        // Accepting the verification dialog closes Sign Up.
        assertTrue(signUp.isFinishing());

        controller.restart().resume();
        // The address just signed up with is prefilled in Login after it restarts.
        assertEquals("fay@example.com", login.<EditText>findViewById(R.id.etEmail).getText().toString());
        type(login, R.id.etPassword, "secret123");
        click(login, R.id.btnSignIn);
        // The unverified address is refused with the verify prompt, and Resend asks for a new
        // link.
        tapDialog(text(R.string.verify_email_message), text(R.string.resend));
        waitForText(login, "We have sent a new verification link to fay@example.com.");
        // Two mails are expected: one from sign-up and one from the resend.
        assertEquals(2, backend.outbox.all().stream().filter(m -> m.to.equals("fay@example.com")).count());

        // Opening the newest link verifies the address, so the next sign-in gets past the check.
        open(backend.outbox.latest("mail", "fay@example.com").link, null);
        click(login, R.id.btnSignIn);
        tapDialog(text(R.string.complete_profile_message), text(R.string.str_Ok));
        Intent profile = shadowOf(login).getNextStartedActivity();
        // The intent is checked directly because the new user's profile is incomplete and its
        // details must be passed on as extras.
        assertEquals(CompleteProfileActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals("Fay", profile.getStringExtra("firstName"));
        assertEquals("fay@example.com", profile.getStringExtra("email"));
        // The default passed is false, so this passes only if isFromLogin=true was put explicitly.
        assertTrue(profile.getBooleanExtra("isFromLogin", false));
    }

    @Test
    public void signUpRules() {
        user("taken@example.com");
        SignUpActivity signUp = launch(SignUpActivity.class, null);
        String[][] cases = {
                {"", "Moss", "a@example.com", "secret123", "secret123", text(R.string.validation_empty_first_name)},
                {"Fay", " ", "a@example.com", "secret123", "secret123", text(R.string.validation_empty_last_name)},
                {"Fay", "Moss", "", "secret123", "secret123", text(R.string.validation_empty_email)},
                {"Fay", "Moss", "a@example", "secret123", "secret123", text(R.string.validation_invalid_email)},
                {"Fay", "Moss", "a@example.com", "", "secret123", text(R.string.validation_password_login)},
                {"Fay", "Moss", "a@example.com", "secret", "secret", text(R.string.validation_short_password)},
                {"Fay", "Moss", "a@example.com", "secret123", "", text(R.string.validation_confirm_password)},
                {"Fay", "Moss", "a@example.com", "secret123", "secret124", text(R.string.password_not_matched)},
                {"Fay", "Moss", "taken@example.com", "secret123", "secret123", "This e-mail address is already registered."},
        };
        // Every row fills all five fields again, since the same screen is reused.
        for (String[] c : cases) {
            fill(signUp, c[0], c[1], c[2], c[3], c[4]);
            waitForText(signUp, c[5]);
        }
    }
}
