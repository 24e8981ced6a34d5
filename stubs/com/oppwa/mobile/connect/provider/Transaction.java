package com.oppwa.mobile.connect.provider;

import com.oppwa.mobile.connect.exception.PaymentError;
import com.oppwa.mobile.connect.exception.PaymentException;
import com.oppwa.mobile.connect.payment.PaymentParams;

/**
 * Stand-in for Transaction of the OPPWA mobile SDK (com.oppwa.mobile:connect, not served).
 * One payment attempt; a completed one carries the URL the shopper is sent to.
 */
public class Transaction {

    private final PaymentParams paymentParams;
    private String redirectUrl;

    public Transaction(PaymentParams paymentParams) throws PaymentException {
        if (paymentParams == null) {
            throw new PaymentException(new PaymentError("PAYMENT_PARAMS_INVALID", "Payment parameters are missing", null));
        }
        this.paymentParams = paymentParams;
    }

    public PaymentParams getPaymentParams() {
        return paymentParams;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public void setRedirectUrl(String redirectUrl) {
        this.redirectUrl = redirectUrl;
    }
}
