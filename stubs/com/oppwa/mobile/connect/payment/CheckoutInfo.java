package com.oppwa.mobile.connect.payment;

/**
 * Stand-in for CheckoutInfo of the OPPWA mobile SDK (com.oppwa.mobile:connect, not served).
 * Only a parameter type of ITransactionListener.paymentConfigRequestSucceeded here.
 */
public class CheckoutInfo {
}
