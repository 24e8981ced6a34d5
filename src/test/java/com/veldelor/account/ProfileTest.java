/*
 * Drives the profile and mobile-number screens against the test backend, typing into fields and
 * tapping buttons, then checking shown texts, started screens, the user map in backend.store and
 * the session. Screens opened for a result (map, change number) are launched by hand with the same
 * intent, and their result is handed back through receiveResult. Codes are read from the outbox
 * the backend fills with each SMS, whose link field holds the code. Reads and writes of the store
 * are synchronized on it because backend request threads use the same maps.
 */
package com.veldelor.account;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v7.app.AlertDialog;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ListAdapter;

import com.veldelor.R;
import com.veldelor.backend.Outbox;
import com.veldelor.ui.activities.AddMobileNoActivity;
import com.veldelor.ui.activities.CompleteProfileActivity;
import com.veldelor.ui.activities.MainActivity;
import com.veldelor.ui.activities.MapActivity;
import com.veldelor.ui.activities.MobileNoVerificationActivity;
import com.veldelor.ui.activities.UploadDocumentActivity;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.Status;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/** Completing the profile, its pickers, and verifying the mobile number. */
public class ProfileTest extends AccountTestBase {

    /** A user who has signed up and verified the e-mail, signed in on this device. */
    private static Map<String, Object> newUser(String email) {
        // user() gives a completed profile; the fields and flags below are blanked so every check
        // on the profile screen has something to reject.
        Map<String, Object> user = user(email);
        synchronized (backend.store) {
            for (String key : new String[]{"mobile_number", "country_code", "country_id", "country", "city_id", "city",
                    "address", "dob", "gender_str"}) {
                user.put(key, "");
            }
            user.put("is_mobile_verified", "N");
            user.put("is_profile_completed", "N");
        }
        // withDevice binds a token to this user and stores it in the session, so the app's
        // requests act as this user.
        return withDevice(user);
    }

    private static CompleteProfileActivity openCompleteProfile(String email) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CompleteProfileActivity.class)
                .putExtra("firstName", "Gus").putExtra("lastName", "Hale").putExtra("email", email)
                .putExtra("isEditProfile", false).putExtra("isFromLogin", true);
        CompleteProfileActivity profile = launch(CompleteProfileActivity.class, intent);
        // The country list comes from the backend; pick() cannot start until the screen has set an
        // adapter.
        waitUntil("the countries", () -> profile.<AutoCompleteTextView>findViewById(R.id.etCountry).getAdapter() != null);
        return profile;
    }

    /** Types into an autocomplete field and taps the suggestion {@code choice}. */
    private static void pick(Activity activity, int id, String typed, String choice) {
        AutoCompleteTextView field = activity.findViewById(id);
        waitUntil("the list behind " + typed, () -> field.getAdapter() != null);
        field.requestFocus();
        field.setText(typed);
        // Passes only once every suggestion contains the typed text, ignoring case, and at least
        // one is left; e.g. after typing "Sau" the unfiltered full list still holds names without
        // "sau", so the wait goes on until the filter has answered.
        waitUntil("suggestions for " + typed, () -> {
            ListAdapter adapter = field.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                if (!((String) adapter.getItem(i)).toLowerCase().contains(typed.toLowerCase())) {
                    return false;
                }
            }
            return adapter != null && adapter.getCount() > 0;
        });
        // Under Robolectric the filtered list does not pop up by itself; it is opened here as the
        // field opens it on a device once the filter has answered.
        field.showDropDown();
        ShadowLooper.idleMainLooper();
        // The suggestion is matched exactly; selecting it and calling performCompletion puts its
        // text in the field and fires the item listener, as a tap would.
        for (int i = 0; i < field.getAdapter().getCount(); i++) {
            if (choice.equals(field.getAdapter().getItem(i))) {
                field.setListSelection(i);
                field.performCompletion();
                return;
            }
        }
        fail(choice + " is not suggested");
    }

    private static void pickDob(Activity activity, int year, int month, int day) {
        click(activity, R.id.etDob);
        // The tap on the date field has just shown the picker, so it is the latest dialog.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Months are zero-based as in Calendar, so (1990, 4, 17) is 17 May 1990.
        dialog.updateDate(year, month, day);
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** The photo the camera takes, written where EasyImage asked for it. */
    private static void takePhoto(Activity activity) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(activity, R.id.tvUploadPicture);
        waitUntil("the photo source dialog", () -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // No camera runs here; the started intent only supplies the output URI the photo must be
        // written to.
        Intent camera = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        image.setRGB(10, 10, 0xff3366);
        // The camera app writes to the file behind the FileProvider URI (cache/EasyImage/<name>).
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        ImageIO.write(image, "jpg", new File(new File(activity.getCacheDir(), "EasyImage"), output.getLastPathSegment()));
        // The result carries no data intent, so the photo reaches the app only through the file
        // written above.
        shadowOf(activity).receiveResult(camera, Activity.RESULT_OK, null);
    }

    /** The profile with photo, country, city, map address, birthday, gender and a verified number. */
    @Test
    public void completeProfileThenVerifyTheNumber() throws Exception {
        Map<String, Object> user = newUser("gus@example.com");
        CompleteProfileActivity profile = openCompleteProfile("gus@example.com");
        takePhoto(profile);
        // The country comes before the city, since the city list depends on the chosen country.
        pick(profile, R.id.etCountry, "Sau", "Saudi Arabia");
        pick(profile, R.id.etCity, "Jed", "Jeddah");

        click(profile, R.id.etAddress);
        Intent mapRequest = shadowOf(profile).getNextStartedActivityForResult().intent;
        MapActivity map = launch(MapActivity.class, mapRequest);
        type(map, R.id.etAddress, "Tahlia Street 5");
        click(map, R.id.btnConfirm);
        // The map's result code and intent are handed back to the profile as the system would on
        // return.
        shadowOf(profile).receiveResult(mapRequest, shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());

        pickDob(profile, 1990, 4, 17);
        click(profile, R.id.rbFemale);
        type(profile, R.id.etMobile, "501112233");
        click(profile, R.id.btnSave);
        // The number is shown with +966, the code of the country picked above.
        waitForText(profile, "We have sent an OTP to +966 501112233.");
        // One second of looper time runs work the screen posts after the message, before waiting
        // for the next screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        MobileNoVerificationActivity verify = opened(profile, MobileNoVerificationActivity.class);

        // The outbox is keyed by the full number with its code, +966501112233; the message's link
        // is the code sent.
        type(verify, R.id.otpView, backend.outbox.latest("sms", "+966501112233").link);
        click(verify, R.id.btnContinue);
        UploadDocumentActivity upload = opened(verify, UploadDocumentActivity.class);
        assertTrue(upload.getIntent().getBooleanExtra("isFromMobilNoVerification", false));
        synchronized (backend.store) {
            // Saving stored the form in the user record: gender_str comes from the Female button,
            // country_code from Saudi Arabia.
            assertEquals("Y", user.get("is_profile_completed"));
            assertEquals("Jeddah", user.get("city"));
            assertEquals("Tahlia Street 5", user.get("address"));
            assertEquals("Female", user.get("gender_str"));
            assertEquals("+966", user.get("country_code"));
        }
        // profile_image holds a URL; fetching it with a plain GET shows the uploaded photo is
        // served and not empty.
        assertTrue(open((String) user.get("profile_image"), null).length() > 0);
        assertTrue(session().getFlagFromKey("is_logged_in"));
        assertEquals("Y", session().getValueFromKey("is_profile_completed", ""));
    }

    /** Another number, a resent code, and the code filled in from the SMS. */
    @Test
    public void otpScreenChangesTheNumberResendsAndReadsTheSms() {
        Map<String, Object> user = newUser("hal@example.com");
        // The extras carry everything the screen sends along with the code; only a city id is
        // given, no city name.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MobileNoVerificationActivity.class)
                .putExtra("mobileNo", "501112233").putExtra("countryCode", "+966").putExtra("firstName", "Hal")
                .putExtra("lastName", "Ince").putExtra("address", "Corniche 9").putExtra("cityId", "201")
                .putExtra("countryId", "2").putExtra("dob", "631152000").putExtra("email", "hal@example.com")
                .putExtra("gender", "m").putExtra("userImage", "").putExtra("isEditProfile", false);
        // The controller is kept so the screen can be paused, stopped and destroyed at the end.
        ActivityController<MobileNoVerificationActivity> controller = Robolectric.buildActivity(MobileNoVerificationActivity.class, intent).setup();
        MobileNoVerificationActivity verify = controller.get();
        // Continuing with no code typed must show the empty-code message.
        click(verify, R.id.btnContinue);
        waitForText(verify, text(R.string.please_enter_otp));

        click(verify, R.id.tvChangeMobileNO);
        Intent change = shadowOf(verify).getNextStartedActivityForResult().intent;
        AddMobileNoActivity add = launch(AddMobileNoActivity.class, change);
        assertEquals("501112233", add.<EditText>findViewById(R.id.etMobile).getText().toString());
        // In order: empty is rejected, "5099" is too short, and nine digits is sent, which also
        // sends a new code to that number.
        String[][] cases = {{"", text(R.string.validation_empty_mobile_no)}, {"5099", text(R.string.validation_invalid_mobile)},
                {"509998877", "We have sent an OTP to +966 509998877."}};
        for (String[] c : cases) {
            type(add, R.id.etMobile, c[0]);
            click(add, R.id.btnContinue);
            waitForText(add, c[1]);
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // After the code is sent, the change screen finishes itself within that second.
        assertTrue(add.isFinishing());
        shadowOf(verify).receiveResult(change, shadowOf(add).getResultCode(), shadowOf(add).getResultIntent());

        // The typed code is whichever of 0000 and 1111 differs from the one sent, so it is wrong
        // even if 0000 was sent.
        type(verify, R.id.otpView, "0000".equals(otp("+966509998877")) ? "1111" : "0000");
        click(verify, R.id.btnContinue);
        waitForText(verify, "The OTP is incorrect.");

        assertFalse(verify.findViewById(R.id.tvResend).isShown());
        // Five minutes of looper time pass, after which the resend link can be tapped.
        ShadowLooper.idleMainLooper(5, TimeUnit.MINUTES);
        click(verify, R.id.tvResend);
        waitForText(verify, "We have sent an OTP to +966 509998877.");
        // Two messages to the new number: one sent from the change screen, one from the resend.
        assertEquals(2, backend.outbox.all().stream().filter(m -> m.to.equals("+966509998877")).count());
        assertFalse(verify.findViewById(R.id.tvResend).isShown());

        // The field is cleared so the code can reach it only from the broadcast.
        type(verify, R.id.otpView, "");
        Outbox.Message sms = backend.outbox.latest("sms", "+966509998877");
        // The broadcast carries the SMS text and a success status; the screen fills in the code
        // and moves on with no tap, which opened() waits for.
        Intent retrieved = new Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
                .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, sms.text).putExtra(SmsRetriever.EXTRA_STATUS, Status.RESULT_SUCCESS);
        RuntimeEnvironment.getApplication().sendBroadcast(retrieved);
        UploadDocumentActivity upload = opened(verify, UploadDocumentActivity.class);
        assertEquals(sms.link, verify.<EditText>findViewById(R.id.otpView).getText().toString());

        // Once the screen is left, the next SMS no longer reaches it.
        controller.pause().stop().destroy();
        // The field is cleared again; after the destroy, the same broadcast must leave it empty.
        type(verify, R.id.otpView, "");
        RuntimeEnvironment.getApplication().sendBroadcast(retrieved);
        ShadowLooper.idleMainLooper();
        assertEquals("", verify.<EditText>findViewById(R.id.otpView).getText().toString());
        synchronized (backend.store) {
            assertEquals("509998877", user.get("mobile_number"));
            assertEquals("Y", user.get("is_mobile_verified"));
            // No city name was sent, so the backend filled it in from cityId 201.
            assertEquals("Dubai", user.get("city"));
        }
    }

    private static String otp(String number) {
        // The link of the latest SMS to the number holds the code sent.
        return backend.outbox.latest("sms", number).link;
    }

    /** The profile's checks in order, then skipping goes to Main with the names from sign-in. */
    @Test
    public void completeProfileRulesAndSkip() {
        newUser("ida@example.com");
        CompleteProfileActivity profile = openCompleteProfile("ida@example.com");
        type(profile, R.id.etFirstName, "");
        click(profile, R.id.btnSave);
        waitForText(profile, text(R.string.validation_empty_first_name));
        type(profile, R.id.etFirstName, "Ida");
        // Mobile checks in order: empty, seven digits too short, then nine digits passes and the
        // country check is next.
        String[][] cases = {{"", text(R.string.validation_empty_mobile_no)}, {"5011122", text(R.string.validation_invalid_mobile)},
                {"501112233", text(R.string.validation_empty_country)}};
        for (String[] c : cases) {
            type(profile, R.id.etMobile, c[0]);
            click(profile, R.id.btnSave);
            waitForText(profile, c[1]);
        }
        pick(profile, R.id.etCountry, "Unit", "United Kingdom");
        click(profile, R.id.btnSave);
        waitForText(profile, text(R.string.validation_empty_last_city));
        pick(profile, R.id.etCity, "Lon", "London");
        click(profile, R.id.btnSave);
        waitForText(profile, text(R.string.validation_empty_dob));
        // Another country drops the city picked for the first.
        pick(profile, R.id.etCountry, "Sau", "Saudi Arabia");
        click(profile, R.id.btnSave);
        waitForText(profile, text(R.string.validation_empty_last_city));
        pick(profile, R.id.etCity, "Jed", "Jeddah");
        // Born on 1 January seventeen years ago, the user is 17 on any day of this year, so the
        // under-18 message shows.
        pickDob(profile, Calendar.getInstance().get(Calendar.YEAR) - 17, 0, 1);
        click(profile, R.id.btnSave);
        waitForText(profile, text(R.string.validation_less_then_18));
        // A 1985 birthday passes the age check, leaving the gender as the last missing field.
        pickDob(profile, 1985, 0, 1);
        click(profile, R.id.btnSave);
        waitForText(profile, text(R.string.validation_empty_gender));

        click(profile, R.id.tvSkip);
        opened(profile, MainActivity.class);
        // "Gus" comes from the intent extras, not from "Ida" typed into the form; skipping keeps
        // the names the screen was opened with.
        assertEquals("Gus", session().getValueFromKey("first_name", ""));
        assertEquals("ida@example.com", session().getValueFromKey("email", ""));
    }
}
