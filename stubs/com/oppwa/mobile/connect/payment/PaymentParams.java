package com.oppwa.mobile.connect.payment;

/**
 * Stand-in for PaymentParams of the OPPWA mobile SDK (com.oppwa.mobile:connect, not served).
 * The checkout a payment belongs to and the payment brand.
 */
public class PaymentParams {

    private final String checkoutId;
    private final String paymentBrand;

    public PaymentParams(String checkoutId, String paymentBrand) {
        this.checkoutId = checkoutId;
        this.paymentBrand = paymentBrand;
    }

    public String getCheckoutId() {
        return checkoutId;
    }

    public String getPaymentBrand() {
        return paymentBrand;
    }
}
