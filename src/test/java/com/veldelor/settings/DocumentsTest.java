/*
 * Tests identity documents: uploading from the document list, resubmitting a rejected one, the
 * sign-up path that goes on to payout details, and the form's validation and skip. Tapping Done
 * starts the AWS SDK's TransferService, which the tests then run themselves with
 * runTransferService. Afterwards the stored document's URL points under backend.root(), and
 * photoOf reads the bytes back from there. send chains the helpers in the order the form needs:
 * wait for the lists, choose the type, type the number, pick a nationality, pick a photo, tap
 * Done, run the transfer, then wait for the record and the snackbar.
 */
package com.veldelor.settings;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferService;
import com.veldelor.R;
import com.veldelor.backend.AccountApi;
import com.veldelor.backend.Store;
import com.veldelor.ui.activities.AccountSettingActivity;
import com.veldelor.ui.activities.BankAccountInformationActivity;
import com.veldelor.ui.activities.DocumentListActivity;
import com.veldelor.ui.activities.IntroScreenActivity;
import com.veldelor.ui.activities.MainActivity;
import com.veldelor.ui.activities.UploadDocumentActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Identity documents, their photo uploaded to the S3 stand-in, and their review status. */
public class DocumentsTest extends SettingsBase {

    /** A spinner tells its listener of a selection after laying it out, as on a device. */
    @Before
    public void spinnersSelectAsOnADevice() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    @After
    public void spinnersAsBefore() {
        // Clears the property so later tests get Robolectric's default spinner behaviour.
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    @Test
    public void uploadADocumentFromTheDocumentList() throws Exception {
        signIn("docs@example.com");
        ActivityController<DocumentListActivity> listScreen = documentList();
        DocumentListActivity list = listScreen.get();
        waitUntil("empty list", () -> shows(list, str(R.string.no_data_found)));

        click(list.findViewById(R.id.btnUploadMoreDocument));
        UploadDocumentActivity upload = next(list, UploadDocumentActivity.class);
        send(upload, "P1234567", true);
        assertEquals("1 of 1", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.imageNo)).getText().toString());

        // The record carries the typed number and the type and nationality names chosen in send.
        // photoOf must read a non-empty object back from the upload bucket.
        Map<String, Object> document = documents().get(0);
        assertEquals("P1234567", document.get("document_number"));
        assertEquals("Passport", document.get("document_type"));
        assertEquals("Saudi", document.get("nationality"));
        assertTrue(photoOf(document).length > 0);
        after(1);
        assertTrue(upload.isFinishing());

        comeBack(listScreen);
        // Back on the same list, the new document carries the waiting-for-verification label.
        waitUntil("waiting label", () -> shows(list, str(R.string.waiting_for_verification)));
    }

    @Test
    public void resubmitARejectedDocumentWithANewPhoto() throws Exception {
        signIn("rejected@example.com");
        String oldPhoto;
        // Seeds a National ID document with a three-byte photo in the bucket, then passes the user
        // through AccountApi.rejectDocuments, so the list shows the re-submit label.
        synchronized (backend.store) {
            Map<String, Object> document = new LinkedHashMap<>();
            document.put("_id", backend.store.newId());
            document.put("_user", user.get("_id"));
            oldPhoto = backend.putObject("example-upload-bucket/old.jpg", new byte[]{1, 2, 3});
            document.put("document", oldPhoto);
            document.put("document_number", "N111");
            document.put("document_type", "National ID");
            document.put("document_type_id", "2");
            document.put("is_document_rejected", false);
            document.put("is_id_verified", "n");
            document.put("nationality", "Emirati");
            document.put("nationality_id", "2");
            backend.store.documents.put((String) document.get("_id"), document);
            AccountApi.rejectDocuments(backend.store, (String) user.get("_id"));
        }
        DocumentListActivity list = documentList().get();
        waitUntil("re-submit label", () -> shows(list, str(R.string.re_submit)));
        // Tapping the row's status label opens the upload form filled from the document.
        click(list.findViewById(R.id.rvDocumentList).findViewById(R.id.tvStatus));

        UploadDocumentActivity upload = next(list, UploadDocumentActivity.class);
        assertEquals("N111", text(upload, R.id.etDocumentNumber));
        waitUntil("type preselected", () -> "National ID".equals(((Spinner) upload.findViewById(R.id.spTypeOfDocument)).getSelectedItem()));
        // The current photo is cancelled first, so pickPhoto can wait for ivCancel to show again
        // with the new photo.
        click(upload.findViewById(R.id.ivCancel));
        pickPhoto(upload);
        click(upload.findViewById(R.id.btnDone));
        runTransferService();
        // Resubmission clears is_document_rejected on the same record rather than adding one. It
        // also replaces the photo URL, and the new PNG is larger than the three seeded bytes.
        waitUntil("resubmitted", () -> Boolean.FALSE.equals(documents().get(0).get("is_document_rejected")));

        assertEquals(1, documents().size());
        assertEquals("Emirati", documents().get(0).get("nationality"));
        assertNotEquals(oldPhoto, documents().get(0).get("document"));
        assertTrue(photoOf(documents().get(0)).length > 3);
    }

    /** A document right after sign-up: the payout details are offered next, and can be skipped. */
    @Test
    public void firstDocumentAfterSignUpLeadsToPayoutDetails() throws Exception {
        signIn("new@example.com");
        UploadDocumentActivity upload = afterMobileVerification();
        send(upload, "P7654321", true);
        after(1);
        // A dialog then offers payout information. Accepting it finishes the upload screen and
        // opens bank details, whose Skip link leads on to the intro screen.
        waitUntil("payout dialog", () -> shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), str(R.string.payout_information)));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvPositiveButton));
        assertTrue(upload.isFinishing());

        BankAccountInformationActivity bank = next(upload, BankAccountInformationActivity.class);
        click(bank.findViewById(R.id.tvSkip));
        next(bank, IntroScreenActivity.class);
    }

    @Test
    public void documentFormRulesAndSkip() throws Exception {
        signIn("rules@example.com");
        UploadDocumentActivity upload = afterMobileVerification();
        // Validation reports fields in order: type, number, nationality, image. Each tap fixes one
        // more field.
        waitUntil("lists", () -> ((Spinner) upload.findViewById(R.id.spTypeOfDocument)).getCount() > 1);
        click(upload.findViewById(R.id.btnDone));
        assertEquals(str(R.string.validation_empty_document_type), snackbar(upload));
        choose(upload.findViewById(R.id.spTypeOfDocument), "Passport");
        click(upload.findViewById(R.id.btnDone));
        assertEquals(str(R.string.validation_empty_document_number), snackbar(upload));
        type(upload, R.id.etDocumentNumber, "P1");
        AutoCompleteTextView nationality = upload.findViewById(R.id.etNationality);
        // Text typed into the nationality field without picking a suggestion is cleared when focus
        // moves away, so it never counts as a nationality.
        nationality.requestFocus();
        nationality.setText("Saudi");
        upload.findViewById(R.id.etDocumentNumber).requestFocus();
        assertEquals("", nationality.getText().toString());
        click(upload.findViewById(R.id.btnDone));
        assertEquals(str(R.string.validation_empty_nationality), snackbar(upload));
        // Brit must narrow the suggestions to one, which pickNationality requires.
        pickNationality(upload, "Brit");
        click(upload.findViewById(R.id.btnDone));
        assertEquals(str(R.string.validation_empty_image), snackbar(upload));
        assertTrue(documents().isEmpty());

        // On this path Skip asks for confirmation, then goes to MainActivity.
        click(upload.findViewById(R.id.tvSkip));
        assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), str(R.string.skip_upload_document_message)));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tvPositiveButton));
        next(upload, MainActivity.class);
    }

    /**
     * Reaches the list through the account screen's ID-verification row. It returns the controller
     * so a test can come back with comeBack.
     */
    static ActivityController<DocumentListActivity> documentList() {
        AccountSettingActivity account = fromMore(R.id.tvAccountSetting, AccountSettingActivity.class);
        click(account.findViewById(R.id.tvIdVerification));
        return nextController(account, DocumentListActivity.class);
    }

    /** The upload screen as mobile verification opens it at the end of sign-up. */
    static UploadDocumentActivity afterMobileVerification() {
        // A bare account screen serves as the host. The three flags are passed to
        // UploadDocumentActivity.launch as they stand, and with them the form offers Skip and the
        // payout step.
        AccountSettingActivity host = launch(AccountSettingActivity.class, null);
        UploadDocumentActivity.launch(host, false, true, false);
        return next(host, UploadDocumentActivity.class);
    }

    /** Fills in a passport of a Saudi national, picks a photo and taps Done; waits for the document. */
    void send(UploadDocumentActivity upload, String number, boolean newPhoto) throws Exception {
        // More than one entry in the type spinner shows the lists have loaded. Before that, choose
        // would find nothing to select.
        waitUntil("lists", () -> ((Spinner) upload.findViewById(R.id.spTypeOfDocument)).getCount() > 1);
        choose(upload.findViewById(R.id.spTypeOfDocument), "Passport");
        type(upload, R.id.etDocumentNumber, number);
        pickNationality(upload, "Saudi");
        pickPhoto(upload);
        click(upload.findViewById(R.id.btnDone));
        // The record appears only after the transfer service has run, so the wait comes after it.
        runTransferService();
        waitUntil("document stored", () -> documents().size() == 1);
        waitForSnackbar(upload, "Your document has been submitted for verification.");
    }

    /**
     * Store.ownedBy filters all stored documents down to this user's while the store lock is held.
     */
    List<Map<String, Object>> documents() {
        synchronized (backend.store) {
            return Store.ownedBy(backend.store.documents, user);
        }
    }

    static byte[] photoOf(Map<String, Object> document) {
        String url = (String) document.get("document");
        // The URL must lie under the backend root and the example bucket. Stripping the root
        // leaves the object path: root/example-upload-bucket/a.png becomes
        // /example-upload-bucket/a.png.
        assertTrue(url, url.startsWith(backend.root() + "/example-upload-bucket/"));
        return backend.object(url.substring(backend.root().length()));
    }

    /**
     * Selects every position whose item equals the text, so the last match wins. It then idles the
     * main looper so the selection is delivered before returning.
     */
    static void choose(Spinner spinner, String item) {
        for (int i = 0; i < spinner.getCount(); i++) {
            if (item.equals(spinner.getItemAtPosition(i))) {
                spinner.setSelection(i);
            }
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** Types the start of a nationality and taps the first suggestion. */
    static void pickNationality(UploadDocumentActivity upload, String typed) {
        // Waits for the adapter, then types with focus so filtering applies, and waits for exactly
        // one suggestion before opening the drop-down. The first row of the latest popup's
        // ListView is clicked with a real row view.
        AutoCompleteTextView nationality = upload.findViewById(R.id.etNationality);
        waitUntil("nationalities", () -> nationality.getAdapter() != null);
        nationality.requestFocus();
        nationality.setText(typed);
        waitUntil("suggestions", () -> nationality.getAdapter() != null && nationality.getAdapter().getCount() == 1);
        nationality.showDropDown();
        ListView suggestions = find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), ListView.class);
        suggestions.performItemClick(suggestions.getAdapter().getView(0, null, suggestions), 0, suggestions.getItemIdAtPosition(0));
    }

    /** Taps "gallery", grants the permissions and answers the picker with a photo the user took earlier. */
    static void pickPhoto(UploadDocumentActivity upload) throws Exception {
        // Both permissions are granted up front, so the gallery tap must start a GET_CONTENT
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(upload.findViewById(R.id.llUploadFromGallery));
        Intent picker = shadowOf(upload).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // A 40 by 30 PNG, all black since a new TYPE_INT_RGB image is zero-filled, is written to a
        // temp file and returned as the picker's data URI.
        File photo = File.createTempFile("passport", ".png");
        java.awt.image.BufferedImage image = new java.awt.image.BufferedImage(40, 30, java.awt.image.BufferedImage.TYPE_INT_RGB);
        javax.imageio.ImageIO.write(image, "png", photo);
        shadowOf(upload).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        waitUntil("photo shown", () -> upload.findViewById(R.id.ivCancel).isShown());
    }

    /** Runs the SDK's TransferService for the upload just started, as the host would. */
    static void runTransferService() {
        // The upload must have started TransferService. It is built with that intent and given one
        // start command with flags 0 and start id 1.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(TransferService.class.getName(), intent.getComponent().getClassName());
        Robolectric.buildService(TransferService.class, intent).create().startCommand(0, 1);
    }
}
