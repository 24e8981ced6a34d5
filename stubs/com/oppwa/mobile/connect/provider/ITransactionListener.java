package com.oppwa.mobile.connect.provider;

import com.oppwa.mobile.connect.exception.PaymentError;
import com.oppwa.mobile.connect.payment.CheckoutInfo;

/**
 * Stand-in for ITransactionListener of the OPPWA mobile SDK (com.oppwa.mobile:connect, not
 * served). Told on the main thread how a submitted transaction ended.
 */
public interface ITransactionListener {

    void paymentConfigRequestSucceeded(CheckoutInfo checkoutInfo);

    void paymentConfigRequestFailed(PaymentError paymentError);

    void transactionCompleted(Transaction transaction);

    void transactionFailed(Transaction transaction, PaymentError paymentError);
}
