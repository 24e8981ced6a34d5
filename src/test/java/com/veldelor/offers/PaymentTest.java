/*
 * Builds an accepted offer through Deal and opens PaymentActivity the way the Message tab does. It
 * checks the amounts for each kind of payment: item, shipment "p", insurance "t" and due "d". It
 * also checks promo codes, typed or picked from PromoCodeListActivity, the card form's checks, and
 * a declined MADA payment. The paying flag picks the payment service bound to each screen:
 * ConnectService's binder declines, while PayingProvider marks the checkout paid and completes.
 * After a completed transaction, finishOnProviderPage plays the WebView so the app records the
 * payment and the offer status moves on.
 */
package com.veldelor.offers;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.oppwa.mobile.connect.exception.PaymentError;
import com.oppwa.mobile.connect.payment.CheckoutInfo;
import com.oppwa.mobile.connect.provider.Connect;
import com.oppwa.mobile.connect.provider.ITransactionListener;
import com.oppwa.mobile.connect.provider.Transaction;
import com.oppwa.mobile.connect.service.ConnectService;
import com.oppwa.mobile.connect.service.IProviderBinder;
import com.veldelor.AppConstants;
import com.veldelor.AppTestBase;
import com.veldelor.R;
import com.veldelor.ui.activities.PaymentActivity;
import com.veldelor.ui.activities.PromoCodeListActivity;
import com.veldelor.utils.pref.SessionManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.net.URL;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Paying for an offer (amounts, promo codes, card / MADA / PayPal) and the promo list. */
public class PaymentTest extends AppTestBase {

    /**
     * The counter is static, so payer and flyer addresses stay distinct across tests: payer1, then
     * payer2, and so on.
     */
    private static int users;
    private String shipper;
    private String carrier;
    private IProviderBinder provider;
    /**
     * A test sets this flag before pay() so the next screen gets a PayingProvider; it then stays
     * set for the rest of that test.
     */
    private boolean paying;
    /**
     * The signed-in user's record; its "_checkouts" entry shows whether any checkout was
     * requested.
     */
    private java.util.Map<String, Object> payer;

    private Deal deal(String type) {
        users++;
        payer = signedInUser("payer" + users + "@example.com");
        shipper = session().getValueFromKey("token", "");
        carrier = Deal.user(backend, "flyer" + users + "@example.com");
        return new Deal(backend, shipper, carrier, type);
    }

    private static SessionManager session() {
        return new SessionManager(RuntimeEnvironment.getApplication());
    }

    /**
     * Opens the payment screen as the Message tab's Pay button does, on a fresh payment service:
     * the stand-in, which declines, or once the test is paying, its own PayingProvider.
     */
    private PaymentActivity pay(String from, String itemId, String offerId, String due) {
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric.setupService runs ConnectService through its creation, and onBind returns
        // the binder the app will talk to.
        provider = paying ? new PayingProvider()
                : (IProviderBinder) Robolectric.setupService(ConnectService.class).onBind(null);
        // The mapping must be registered before the launch, so that PaymentActivity's bindService
        // connects to this binder.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, ConnectService.class), (IBinder) provider);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PaymentActivity.launch(host, "40", "100", from, itemId, offerId, due);
        // next() takes the PaymentActivity the host started, so the screen gets exactly the extras
        // that launch() builds.
        PaymentActivity payment = next(host, PaymentActivity.class);
        // Idling the main looper delivers the service connection and any posted setup work before
        // the test reads the screen.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        return payment;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    private static void choose(Activity payment, int paymentType) {
        ((Spinner) payment.findViewById(R.id.spCardType)).setSelection(paymentType);
        // The spinner's selection callback is posted, so idling runs it and the form shows or
        // hides its card fields.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void amountDependsOnWhatIsPaid() {
        Deal deal = deal("i");
        PaymentActivity item = pay("i", deal.itemId, deal.offerId, "");
        assertEquals("$40", text(item, R.id.tvShipmentCost));
        assertEquals("$100", text(item, R.id.tvItemCost));
        // The shipment and item costs add up: 40 + 100 shows as $140.0.
        assertEquals("$140.0", text(item, R.id.tvTotal));
        PaymentActivity.launch(item, "10.10", "20.20", "i", deal.itemId, deal.offerId, "");
        // The same sum with cents, 10.10 + 20.20, shows as $30.3.
        assertEquals("$30.3", text(next(item, PaymentActivity.class), R.id.tvTotal));
        PaymentActivity shipment = pay("p", deal.itemId, deal.offerId, "");
        // A shipment pays only the 40 shipment cost, and the item cost row is hidden.
        assertEquals("$40", text(shipment, R.id.tvTotal));
        assertEquals(View.GONE, shipment.findViewById(R.id.llItemCost).getVisibility());
        PaymentActivity insurance = pay("t", deal.itemId, deal.offerId, "");
        // The insurance amount is fetched, so the test waits for $5 before checking the total.
        waitUntil("insurance amount", () -> text(insurance, R.id.tvInsurance).equals("$5"));
        assertEquals("$5", text(insurance, R.id.tvTotal));
        // Promo codes are not offered for insurance.
        assertEquals(View.GONE, insurance.findViewById(R.id.llPromoCodes).getVisibility());
        // A due payment needs no item id, and its total is the due amount alone.
        PaymentActivity due = pay("d", "", deal.offerId, "25");
        assertEquals("$25", text(due, R.id.tvDuePayment));
        assertEquals("$25", text(due, R.id.tvTotal));
    }

    @Test
    public void promoCodeLowersTheShipmentCost() {
        Deal deal = deal("i");
        PaymentActivity payment = pay("i", deal.itemId, deal.offerId, "");
        click(payment.findViewById(R.id.tvApply));
        // An empty code is refused without a request, so no wait is needed.
        assertTrue(shows(payment, "Please enter a promo code"));
        type(payment, R.id.etPromoCode, "NOPE");
        click(payment.findViewById(R.id.tvApply));
        waitUntil("unknown code", () -> shows(payment, "This promo code is not valid."));
        type(payment, R.id.etPromoCode, "WELCOME10");
        click(payment.findViewById(R.id.tvApply));
        // WELCOME10 takes 4 off, leaving 140 - 4 = 136.0, and the discount row shows -$4.
        waitUntil("discount", () -> text(payment, R.id.tvTotal).equals("$136.0"));
        assertEquals("-$4", text(payment, R.id.tvPromoCodeDiscount));
    }

    @Test
    public void promoCodePickedFromTheList() {
        Deal deal = deal("p");
        PaymentActivity payment = pay("p", deal.itemId, deal.offerId, "");
        click(payment.findViewById(R.id.tvViewAll));
        Intent intent = shadowOf(payment).getNextStartedActivity();
        PromoCodeListActivity list = launch(PromoCodeListActivity.class, intent);
        RecyclerView rows = list.findViewById(R.id.rvPromoList);
        waitUntil("promo codes", () -> shows(list, "SAVE5"));
        assertEquals(3, rows.getAdapter().getItemCount());
        // Row 1 holds SAVE5; applying it finishes the list with a result.
        click(rows.getChildAt(1).findViewById(R.id.tvApply));
        assertTrue(list.isFinishing());
        // Both activities were built separately, so the list's result is handed back to the
        // payment screen by hand.
        shadowOf(payment).receiveResult(intent, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("SAVE5", text(payment, R.id.etPromoCode));

        // A token the backend rejects makes the list load fail and show its empty state.
        session().setValueFromKey("token", "revoked");
        PromoCodeListActivity failed = launch(PromoCodeListActivity.class, intent);
        waitUntil("error state", () -> shows(failed, "No data found"));
    }

    /** Only a test sets the provider to paid: card for the shipper, PayPal for the carrier's insurance. */
    @Test
    public void paidPaymentsMoveTheOfferToHandover() throws Exception {
        Deal deal = deal("p");
        paying = true;
        PaymentActivity payment = pay("p", deal.itemId, deal.offerId, "");
        // Spinner position 1 brings up the card form; position 3, used for the insurance below,
        // hides the card details.
        choose(payment, 1);
        type(payment, R.id.etCardNumber, "4111111111111111");
        type(payment, R.id.etNameOnCard, "Test User");
        type(payment, R.id.etExpiryDate, "12/2031");
        type(payment, R.id.etCvv, "123");
        click(payment.findViewById(R.id.btnPay));
        finishOnProviderPage(payment);
        // The shipper's paid shipment moves status_id to 15.
        assertEquals("15", deal.details(shipper).get("status_id").getAsString());

        session().setValueFromKey("token", carrier);
        PaymentActivity insurance = pay("t", deal.itemId, deal.offerId, "");
        waitUntil("insurance amount", () -> text(insurance, R.id.tvTotal).equals("$5"));
        choose(insurance, 3);
        assertEquals(View.GONE, insurance.findViewById(R.id.llCardDetails).getVisibility());
        click(insurance.findViewById(R.id.btnPay));
        finishOnProviderPage(insurance);
        // The carrier's insurance payment then moves it to 17.
        assertEquals("17", deal.details(carrier).get("status_id").getAsString());
    }

    /**
     * The provider set to paid, by this test alone: it marks the checkout paid in the backend, as the
     * provider's notice would, and completes the transaction with the result page as redirect URL.
     */
    private static class PayingProvider extends Binder implements IProviderBinder {

        /**
         * Only one listener is kept; a later add replaces the earlier one.
         */
        private ITransactionListener listener;

        public void addTransactionListener(ITransactionListener listener) {
            this.listener = listener;
        }

        public void initializeProvider(Connect.ProviderMode providerMode) {
        }

        /**
         * A listener must already be registered, since completion calls it.
         */
        public void submitTransaction(Transaction transaction) {
            String checkoutId = transaction.getPaymentParams().getCheckoutId();
            markPaid(checkoutId);
            // The redirect URL carries the checkout id as its id parameter, so the result page
            // knows which checkout to report.
            transaction.setRedirectUrl(AppConstants.REDIRECT_URL + "?id=" + checkoutId);
            // Completion is posted to the main looper rather than called inline, so the app
            // receives it asynchronously.
            new Handler(android.os.Looper.getMainLooper()).post(() -> listener.transactionCompleted(transaction));
        }
    }

    /** Plays the WebView: loads the provider's redirect page, then the app records the payment. */
    private static void finishOnProviderPage(PaymentActivity payment) throws Exception {
        WebView web = payment.findViewById(R.id.webView);
        waitUntil("provider page", () -> shadowOf(web).getLastLoadedUrl() != null);
        // Robolectric's WebView loads nothing, so the test fetches the page itself to make the
        // backend serve the redirect.
        new URL(shadowOf(web).getLastLoadedUrl()).openStream().close();
        // onPageFinished is fired by hand, and that callback is where the app records the payment.
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        waitUntil("payment recorded", () -> shows(payment, "Your payment has been received."));
        // Advancing the clock by one second runs the delayed work after the success message, which
        // finishes the screen.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertTrue(payment.isFinishing());
    }

    /** Card checks before any checkout; an empty expiry is refused; MADA goes as brand MADA and is declined. */
    @Test
    public void cardChecksAndDeclinedMadaPayment() {
        Deal deal = deal("p");
        PaymentActivity payment = pay("p", deal.itemId, deal.offerId, "");
        click(payment.findViewById(R.id.btnPay));
        // Pressing Pay before choosing a payment type is refused first.
        assertTrue(shows(payment, "Select payment type"));
        choose(payment, 2);
        // Each step fills one more field and expects the next message: empty number, a number one
        // digit off a valid one, missing name, missing CVV, short CVV, then missing expiry.
        String[][] steps = {{"", "", "", "Please enter the card number"},
                {"4111111111111112", "", "", "Please enter a valid card number"},
                {"4464040000000007", "", "", "Please enter the name on the card"},
                {"4464040000000007", "Test User", "", "Please enter the CVV"},
                {"4464040000000007", "Test User", "12", "Please enter a valid CVV"},
                {"4464040000000007", "Test User", "123", "Please enter a valid expiry date (MM/YYYY)"}};
        for (String[] step : steps) {
            type(payment, R.id.etCardNumber, step[0]);
            type(payment, R.id.etNameOnCard, step[1]);
            type(payment, R.id.etCvv, step[2]);
            click(payment.findViewById(R.id.btnPay));
            assertTrue(step[3], shows(payment, step[3]));
        }
        type(payment, R.id.etExpiryDate, "01/2020");
        click(payment.findViewById(R.id.btnPay));
        // An expired date such as 01/2020 is also refused before any checkout is requested.
        assertTrue(payer.get("_checkouts") == null);

        String[] brand = new String[1];
        // A second listener on the same binder records the brand the declined transaction was sent
        // with.
        provider.addTransactionListener(new ITransactionListener() {
            public void paymentConfigRequestSucceeded(CheckoutInfo info) {
            }

            public void paymentConfigRequestFailed(PaymentError error) {
            }

            public void transactionCompleted(Transaction transaction) {
            }

            public void transactionFailed(Transaction transaction, PaymentError error) {
                brand[0] = transaction.getPaymentParams().getPaymentBrand();
            }
        });
        type(payment, R.id.etExpiryDate, "12/2031");
        click(payment.findViewById(R.id.btnPay));
        waitUntil("declined", () -> shows(payment, "Payment declined"));
        assertEquals("MADA", brand[0]);
        // A decline keeps the screen open and leaves the offer at status_id 1, accepted.
        assertTrue(!payment.isFinishing());
        assertEquals("1", deal.details(shipper).get("status_id").getAsString());
    }
}
