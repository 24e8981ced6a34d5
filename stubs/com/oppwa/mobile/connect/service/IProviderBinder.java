package com.oppwa.mobile.connect.service;

import com.oppwa.mobile.connect.exception.PaymentException;
import com.oppwa.mobile.connect.provider.Connect;
import com.oppwa.mobile.connect.provider.ITransactionListener;
import com.oppwa.mobile.connect.provider.Transaction;

/**
 * Stand-in for IProviderBinder of the OPPWA mobile SDK (com.oppwa.mobile:connect, not served).
 * What the binder of ConnectService offers.
 */
public interface IProviderBinder {

    void addTransactionListener(ITransactionListener listener);

    void initializeProvider(Connect.ProviderMode providerMode) throws PaymentException;

    void submitTransaction(Transaction transaction) throws PaymentException;
}
