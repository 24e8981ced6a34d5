package com.oppwa.mobile.connect.exception;

/**
 * Stand-in for PaymentException of the OPPWA mobile SDK (com.oppwa.mobile:connect, not served).
 * Thrown when payment data or the provider cannot be used; carries the PaymentError.
 */
public class PaymentException extends Exception {

    private final PaymentError error;

    public PaymentException(PaymentError error) {
        super(error.getErrorMessage());
        this.error = error;
    }

    public PaymentError getError() {
        return error;
    }
}
