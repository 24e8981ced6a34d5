package com.oppwa.mobile.connect.exception;

/**
 * Stand-in for PaymentError of the OPPWA mobile SDK (com.oppwa.mobile:connect, not served).
 * What went wrong with a payment: a code, a message for the user and extra detail.
 */
public class PaymentError {

    private final String errorCode;
    private final String errorMessage;
    private final String errorInfo;

    public PaymentError(String errorCode, String errorMessage, String errorInfo) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.errorInfo = errorInfo;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    /** The message, as it is shown when the error is printed. */
    @Override
    public String toString() {
        return errorMessage;
    }
}
