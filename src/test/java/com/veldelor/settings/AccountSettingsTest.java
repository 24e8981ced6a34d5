/*
 * Drives each settings screen reachable from the More tab through Robolectric and checks both the
 * widgets and what the backend records for the signed-in user. Each test signs in with its own
 * address and opens its screen with fromMore. It then acts on the screen by click, type or a
 * SearchView query, and waits for a snackbar or condition before asserting. The user map and
 * backend.store are inherited, and the one direct write to the user record holds the backend.store
 * lock. The session helper builds a new SessionManager on the Robolectric application on each
 * call, so a flag set through it is seen by a screen launched afterwards.
 */
package com.veldelor.settings;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;

import com.veldelor.R;
import com.veldelor.backend.Outbox;
import com.veldelor.backend.Store;
import com.veldelor.ui.activities.AccountSettingActivity;
import com.veldelor.ui.activities.BankAccountInformationActivity;
import com.veldelor.ui.activities.ChangeLanguageActivity;
import com.veldelor.ui.activities.ChangePasswordActivity;
import com.veldelor.ui.activities.CompleteProfileActivity;
import com.veldelor.ui.activities.ContactSupportActivity;
import com.veldelor.ui.activities.CurrencyListActivity;
import com.veldelor.ui.activities.DocumentListActivity;
import com.veldelor.ui.activities.MainActivity;
import com.veldelor.ui.activities.NotificationSettingActivity;
import com.veldelor.ui.activities.OtherUserReviewAndRatingsActivity;
import com.veldelor.ui.activities.SavedContactListActivity;
import com.veldelor.utils.pref.SessionManager;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The account screen and the settings of the More tab. */
public class AccountSettingsTest extends SettingsBase {

    @Test
    public void accountSettingsOpenTheAccountScreens() {
        signIn("account@example.com");
        AccountSettingActivity account = fromMore(R.id.tvAccountSetting, AccountSettingActivity.class);

        // All four rows are clicked on the same account instance, one after another. The edit
        // screen must carry the edit-profile title and the first name Test of the signed-in user.
        click(account.findViewById(R.id.tvEditProfile));
        CompleteProfileActivity edit = next(account, CompleteProfileActivity.class);
        assertTrue(shows(edit, str(R.string.edit_profile)));
        assertEquals("Test", text(edit, R.id.etFirstName));

        click(account.findViewById(R.id.tvIdVerification));
        next(account, DocumentListActivity.class);
        click(account.findViewById(R.id.tvReviewAndRatings));
        next(account, OtherUserReviewAndRatingsActivity.class);
        click(account.findViewById(R.id.tvSavedContacts));
        next(account, SavedContactListActivity.class);
        click(account.findViewById(R.id.tvChangePassword));
        next(account, ChangePasswordActivity.class);

        // Sets the is_social session flag and launches a new account screen, which must then hide
        // the change-password row.
        session().setFlageFromKey("is_social", true);
        account = launch(AccountSettingActivity.class, null);
        assertEquals(View.GONE, account.findViewById(R.id.tvChangePassword).getVisibility());
    }

    @Test
    public void notificationSettingsLoadAndSave() {
        signIn("flags@example.com");
        // A LinkedHashMap keeps insertion order, so the toString assertions below compare the four
        // flags in a fixed order. The keys are used exactly as spelled, including
        // push_notfication.
        Map<String, String> flags = new LinkedHashMap<>();
        flags.put("push_notfication", "y");
        flags.put("offer_status", "n");
        flags.put("new_messages", "n");
        flags.put("new_package", "n");
        // The seeded flags become the user's _settings under the store lock, like the other store
        // writes in these tests.
        synchronized (backend.store) {
            user.put("_settings", flags);
        }
        NotificationSettingActivity screen = fromMore(R.id.tvNotificationSetting, NotificationSettingActivity.class);
        SwitchCompat offers = screen.findViewById(R.id.swOfferStatus);
        // Loading counts as done once push is on and the latest dialog has closed. Only then must
        // the other three switches show n.
        waitUntil("settings", () -> ((SwitchCompat) screen.findViewById(R.id.swPushNotification)).isChecked()
                && !ShadowDialog.getLatestDialog().isShowing());
        assertFalse(offers.isChecked());
        assertFalse(((SwitchCompat) screen.findViewById(R.id.swNewMessage)).isChecked());
        assertFalse(((SwitchCompat) screen.findViewById(R.id.swNewPackagesAvailable)).isChecked());
        // Loading must leave the seeded map untouched.
        assertEquals("{push_notfication=y, offer_status=n, new_messages=n, new_package=n}", flags.toString());

        // One tap saves at once. The same map object now holds offer_status=y, so the save writes
        // into the stored _settings map in place.
        click(offers);
        waitForSnackbar(screen, "Your notification settings have been saved.");
        assertEquals("{push_notfication=y, offer_status=y, new_messages=n, new_package=n}", flags.toString());
    }

    @Test
    public void changeLanguageRestartsTheAppInThatLanguage() {
        signIn("arabic@example.com");
        ChangeLanguageActivity screen = fromMore(R.id.tvChangeLanguage, ChangeLanguageActivity.class);
        click(screen.findViewById(R.id.tvArabic));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ivArSelected).getVisibility());
        // MainActivity is looked for only after the snackbar has appeared and after(2) has run. It
        // must come up with an Arabic locale and a right-to-left decor view.
        waitForSnackbar(screen, "Your language has been changed.");
        assertEquals("ar", user.get("language"));
        after(2);
        MainActivity main = next(screen, MainActivity.class);
        assertEquals("ar", main.getResources().getConfiguration().getLocales().get(0).getLanguage());
        assertEquals(View.LAYOUT_DIRECTION_RTL, main.getWindow().getDecorView().getLayoutDirection());

        // A new language screen, opened after the Arabic restart, checks the reverse path: en
        // stored on the user and a left-to-right layout.
        ChangeLanguageActivity english = fromMore(R.id.tvChangeLanguage, ChangeLanguageActivity.class);
        click(english.findViewById(R.id.tvEnglish));
        waitForSnackbar(english, "Your language has been changed.");
        after(2);
        main = next(english, MainActivity.class);
        assertEquals("en", user.get("language"));
        assertEquals(View.LAYOUT_DIRECTION_LTR, main.getWindow().getDecorView().getLayoutDirection());
    }

    @Test
    public void searchAndChangeTheCurrency() {
        signIn("riyal@example.com");
        CurrencyListActivity screen = fromMore(R.id.tvChangeCurrency, CurrencyListActivity.class);
        RecyclerView list = screen.findViewById(R.id.rvCurrencyList);
        // The list is complete at 8 rows, and USD is among them.
        waitUntil("currencies", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8);
        assertTrue(shows(list, "USD - US Dollar"));

        Toolbar toolbar = screen.findViewById(R.id.transParentToolbar);
        // The search field is the action view of the toolbar's search_icon item. Setting the query
        // without submitting filters the list, and riyal must leave exactly one row.
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.search_icon).getActionView();
        search.setQuery("riyal", false);
        waitUntil("one row", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        click(list.getChildAt(0));
        // After a row is chosen, the full list of 8 comes back with the tick on adapter position
        // 1. The holder for that position may not exist yet, hence the null check inside the wait.
        waitUntil("selected", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 8 && list.findViewHolderForAdapterPosition(1) != null
                && list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivSelected).isShown());
        assertTrue(shows(list, "SAR - Saudi Riyal"));
        // The choice is stored on the user under _currency.
        assertEquals("2", user.get("_currency"));
    }

    @Test
    public void savePayoutDetails() {
        signIn("payout@example.com");
        BankAccountInformationActivity bank = fromMore(R.id.tvBankAccountInformation, BankAccountInformationActivity.class);
        waitUntil("loaded", () -> !ShadowDialog.getLatestDialog().isShowing());
        // Opened from the More tab rather than after sign-up, the screen hides its Skip link.
        assertEquals(View.GONE, bank.findViewById(R.id.tvSkip).getVisibility());
        type(bank, R.id.etBankAccountNumber, "123456789");
        type(bank, R.id.etNameOfAccountHolder, "Test User");
        // The code is typed in lower case, and the reopened screen shows SBIN0001234, so it is
        // upper-cased on the way.
        type(bank, R.id.etIFSCCode, "sbin0001234");
        type(bank, R.id.etMobileNumberLinked, "501234567");
        click(bank.findViewById(R.id.btnSave));
        waitForSnackbar(bank, "Your payout details have been saved.");
        // After the success message, the screen must be finishing once after(1) has run.
        after(1);
        assertTrue(bank.isFinishing());

        // Reopening shows the saved values again. The wait keys on the IFSC field because the
        // fields fill in only after loading.
        BankAccountInformationActivity again = fromMore(R.id.tvBankAccountInformation, BankAccountInformationActivity.class);
        waitUntil("bank details", () -> "SBIN0001234".equals(text(again, R.id.etIFSCCode)));
        assertEquals("123456789", text(again, R.id.etBankAccountNumber));
        assertEquals("Test User", text(again, R.id.etNameOfAccountHolder));
        assertEquals("501234567", text(again, R.id.etMobileNumberLinked));

        // A PayPal id added on top of the bank details is saved twice under paypal_id: on the user
        // record and in the local session.
        type(again, R.id.etPayPalIdNumber, "paypal@example.com");
        click(again.findViewById(R.id.btnSave));
        waitForSnackbar(again, "Your payout details have been saved.");
        assertEquals("paypal@example.com", user.get("paypal_id"));
        assertEquals("paypal@example.com", session().getValueFromKey("paypal_id", ""));
    }

    @Test
    public void payoutDetailsRules() {
        signIn("rules@example.com");
        BankAccountInformationActivity bank = fromMore(R.id.tvBankAccountInformation, BankAccountInformationActivity.class);
        waitUntil("loaded", () -> !ShadowDialog.getLatestDialog().isShowing());
        // Each Save tap reports only the first failing rule, in this order: account number, holder
        // name, empty IFSC, invalid IFSC, empty mobile, invalid mobile. One field is fixed between
        // taps.
        click(bank.findViewById(R.id.btnSave));
        assertEquals(str(R.string.validation_empty_account_no), snackbar(bank));
        type(bank, R.id.etBankAccountNumber, "1");
        click(bank.findViewById(R.id.btnSave));
        assertEquals(str(R.string.validation_empty_name_of_account_holder), snackbar(bank));
        type(bank, R.id.etNameOfAccountHolder, "A");
        click(bank.findViewById(R.id.btnSave));
        assertEquals(str(R.string.validation_empty_ifsc_code), snackbar(bank));
        // SBIN00 fails the IFSC check, while SBIN0001234 passes.
        type(bank, R.id.etIFSCCode, "SBIN00");
        click(bank.findViewById(R.id.btnSave));
        assertEquals(str(R.string.validation_invalid_ifsc_code), snackbar(bank));
        type(bank, R.id.etIFSCCode, "SBIN0001234");
        click(bank.findViewById(R.id.btnSave));
        assertEquals(str(R.string.validation_empty_mobile_no), snackbar(bank));
        // The seven-digit 5012345 is rejected as a mobile number, while the nine-digit 501234567
        // in savePayoutDetails is accepted.
        type(bank, R.id.etMobileNumberLinked, "5012345");
        click(bank.findViewById(R.id.btnSave));
        assertEquals(str(R.string.validation_invalid_mobile), snackbar(bank));
        // No rejected attempt saved anything to the user.
        assertEquals("", Store.str(user, "paypal_id"));
    }

    @Test
    public void sendASupportMessage() {
        signIn("help@example.com");
        ContactSupportActivity screen = fromMore(R.id.tvContactSupport, ContactSupportActivity.class);
        RecyclerView categories = screen.findViewById(R.id.rvSupportCategorys);
        waitUntil("categories", () -> shows(categories, "Account"));
        // The third category row opens a dialog naming Account.
        click(categories.findViewHolderForAdapterPosition(2).itemView);
        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(shows(dialog.getWindow().getDecorView(), "Account"));
        // Sending with an empty issue keeps the dialog open. Once text is entered, the same button
        // closes it.
        click(dialog.findViewById(R.id.tvPositiveButton));
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.etIssue)).setText("I cannot change my e-mail address.");
        click(dialog.findViewById(R.id.tvPositiveButton));
        assertFalse(dialog.isShowing());
        waitForSnackbar(screen, "Thank you. Our support team will contact you soon.");
        // The message goes out as mail to the support address, its text joining the category, the
        // user's full name and e-mail, and the issue.
        Outbox.Message mail = backend.outbox.latest("mail", "support@travel-service.example");
        assertTrue(mail.text, mail.text.contains("(Account) from Test User <help@example.com>: I cannot change my e-mail address."));
    }

    static SessionManager session() {
        return new SessionManager(RuntimeEnvironment.getApplication());
    }
}
