package com.oppwa.mobile.connect.payment.card;

import com.oppwa.mobile.connect.exception.PaymentError;
import com.oppwa.mobile.connect.exception.PaymentException;
import com.oppwa.mobile.connect.payment.PaymentParams;

/**
 * Stand-in for CardPaymentParams of the OPPWA mobile SDK (com.oppwa.mobile:connect, not served).
 * Card data for a checkout; refuses data that is not shaped like a card (number of 12-19
 * digits, a holder, month 01-12, a four-digit year, a CVV of 3-4 digits).
 */
public class CardPaymentParams extends PaymentParams {

    public CardPaymentParams(String checkoutId, String paymentBrand, String number, String holder,
                             String expiryMonth, String expiryYear, String cvv) throws PaymentException {
        super(checkoutId, paymentBrand);
        if (number == null || !number.matches("\\d{12,19}")) {
            throw invalid("Invalid card number");
        }
        if (holder == null || holder.trim().isEmpty()) {
            throw invalid("Invalid card holder");
        }
        if (expiryMonth == null || !expiryMonth.matches("0[1-9]|1[0-2]")) {
            throw invalid("Invalid expiry month");
        }
        if (expiryYear == null || !expiryYear.matches("\\d{4}")) {
            throw invalid("Invalid expiry year");
        }
        if (cvv == null || !cvv.matches("\\d{3,4}")) {
            throw invalid("Invalid CVV");
        }
    }

    private static PaymentException invalid(String message) {
        return new PaymentException(new PaymentError("PAYMENT_PARAMS_INVALID", message, null));
    }
}
