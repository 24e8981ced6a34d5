/*
 * Drives the More tab of MainActivity against the test backend. It seeds an account credit and
 * taps each entry, checking which screen, Custom Tab or share chooser each tap starts. It also
 * checks that the CMS page links recover after a failed load, and that the intro offers skip only
 * when it is not opened from More.
 */
package com.veldelor.main;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.veldelor.R;
import com.veldelor.network.NetworkCall;
import com.veldelor.ui.activities.AccountSettingActivity;
import com.veldelor.ui.activities.BankAccountInformationActivity;
import com.veldelor.ui.activities.BookmarkActivity;
import com.veldelor.ui.activities.ChangeLanguageActivity;
import com.veldelor.ui.activities.ContactSupportActivity;
import com.veldelor.ui.activities.CurrencyListActivity;
import com.veldelor.ui.activities.IntroScreenActivity;
import com.veldelor.ui.activities.MainActivity;
import com.veldelor.ui.activities.NotificationSettingActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The More tab's entries and the intro walkthrough. */
public class MoreTest extends MainTestBase {

    @Test
    public void creditEntriesPagesAndShare() {
        String me = me("morer");
        // The credit is written while holding the store's monitor, which other code touching
        // backend.store can also lock on.
        synchronized (backend.store) {
            backend.store.users.get(id(me)).put("account_credit", "12.5");
        }
        MainActivity main = main().get();
        tab(main, R.id.nav_more);
        // The stored "12.5" appears as "USD 12.50", with the currency code and two decimals.
        waitUntil("credit", () -> shows(main, "USD 12.50"));
        int[] entries = {R.id.tvBookmark, R.id.tvAccountSetting, R.id.tvNotificationSetting, R.id.tvChangeLanguage,
                R.id.tvChangeCurrency, R.id.tvBankAccountInformation, R.id.tvContactSupport, R.id.tvHowVeldelorWorks};
        Class<?>[] screens = {BookmarkActivity.class, AccountSettingActivity.class, NotificationSettingActivity.class,
                ChangeLanguageActivity.class, CurrencyListActivity.class, BankAccountInformationActivity.class,
                ContactSupportActivity.class, IntroScreenActivity.class};
        // entries and screens are parallel arrays: tapping entries[i] must start screens[i], so
        // both must keep the same length and order.
        for (int i = 0; i < entries.length; i++) {
            click(main.findViewById(entries[i]));
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
        }
        int[] pages = {R.id.tvTermsAndCondition, R.id.tvPrivacyPolicy, R.id.tvFaq};
        String[] urls = {"terms_and_condition", "privacy", "faq"};
        for (int i = 0; i < pages.length; i++) {
            int page = pages[i];
            // A one-slot array lets the polled lambda hand its intent out, since captured locals
            // must be effectively final.
            Intent[] opened = new Intent[1];
            // The page links answer once common/getcmspages has; a tap before that loads them again.
            waitUntil("page", () -> {
                // The condition runs again on each poll, so the tap repeats until the pages have
                // loaded and one tap opens a page.
                click(main.findViewById(page));
                return (opened[0] = shadowOf(main).getNextStartedActivity()) != null;
            });
            Intent tab = opened[0];
            assertEquals(Intent.ACTION_VIEW, tab.getAction());
            // Each link is the backend root plus /pages/ and the slug from urls, so tvFaq opens
            // .../pages/faq.
            assertEquals(backend.root() + "/pages/" + urls[i], tab.getDataString());
            assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
        }
        click(main.findViewById(R.id.tvShare));
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the share intent in EXTRA_INTENT, so the text is read from that inner
        // intent.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("App Store :  https://play.google.com/store/apps/details?id=com.veldelor",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void pagesThatFailedToLoadAreAskedForAgain() {
        me("morer2");
        MainActivity main = main().get();
        // An address that nothing answers on makes the page load fail when the tab opens; the
        // snackbar confirms the failure.
        NetworkCall.setBASE_URL("http://127.0.0.1:9/api/v1/");
        tab(main, R.id.nav_more);
        snackbar(main.getWindow().getDecorView(), "Could not reach the server. Please check your connection and try again.");
        NetworkCall.setBASE_URL(backend.baseUrl());
        click(main.findViewById(R.id.tvFaq));
        // The first tap after the URL is restored starts nothing; it only requests the pages
        // again.
        assertNull(shadowOf(main).getNextStartedActivity());
        waitUntil("pages", () -> {
            click(main.findViewById(R.id.tvFaq));
            return shadowOf(main).getNextStartedActivity() != null;
        });
    }

    @Test
    public void introSlidesAndSkip() {
        me("intro");
        Intent fromMore = new Intent(RuntimeEnvironment.getApplication(), IntroScreenActivity.class)
                .putExtra("isFromMOre", true);
        IntroScreenActivity more = launch(IntroScreenActivity.class, fromMore);
        assertEquals(3, ((ViewPager) more.findViewById(R.id.vpIntroslide)).getAdapter().getCount());
        // With isFromMOre set, the intro keeps its three slides but hides the skip button.
        assertNull(shown(more.getWindow().getDecorView(), R.id.tvSkip));

        IntroScreenActivity intro = launch(IntroScreenActivity.class, null);
        ((ViewPager) intro.findViewById(R.id.vpIntroslide)).setCurrentItem(2);
        click(shown(intro.getWindow().getDecorView(), R.id.tvSkip));
        next(intro, MainActivity.class);
    }
}
