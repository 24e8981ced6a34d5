/*
 * Binds a ProviderBinder that keeps its listeners without duplicates, stores the provider mode,
 * and refuses any submission made before initializeProvider.
 */
package com.oppwa.mobile.connect.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import com.oppwa.mobile.connect.exception.PaymentError;
import com.oppwa.mobile.connect.exception.PaymentException;
import com.oppwa.mobile.connect.provider.Connect;
import com.oppwa.mobile.connect.provider.ITransactionListener;
import com.oppwa.mobile.connect.provider.Transaction;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ConnectService of the OPPWA mobile SDK (com.oppwa.mobile:connect, not served):
 * a billing stand-in. No payment is ever taken: every submitted transaction is declined, told
 * to the listeners on the main thread.
 */
public class ConnectService extends Service {

    private final ProviderBinder binder = new ProviderBinder();

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    private class ProviderBinder extends Binder implements IProviderBinder {

        private final List<ITransactionListener> listeners = new ArrayList<>();
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private Connect.ProviderMode providerMode;

        @Override
        public void addTransactionListener(ITransactionListener listener) {
            synchronized (listeners) {
                if (!listeners.contains(listener)) {
                    listeners.add(listener);
                }
            }
        }

        @Override
        public void initializeProvider(Connect.ProviderMode providerMode) throws PaymentException {
            this.providerMode = providerMode;
        }

        @Override
        public void submitTransaction(final Transaction transaction) throws PaymentException {
            if (providerMode == null) {
                throw new PaymentException(new PaymentError("PROVIDER_NOT_INITIALIZED",
                        "The payment provider is not initialized", null));
            }
            final String checkoutId = transaction.getPaymentParams().getCheckoutId();
            final List<ITransactionListener> targets;
            synchronized (listeners) {
                targets = new ArrayList<>(listeners);
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    // The SDK sends the transaction to the payment server; here no request is
                    // made, and each listener copied at submit time gets TRANSACTION_DECLINED.
                    PaymentError declined = new PaymentError("TRANSACTION_DECLINED", "Payment declined",
                            "checkout " + checkoutId + ", brand " + transaction.getPaymentParams().getPaymentBrand());
                    for (ITransactionListener listener : targets) {
                        listener.transactionFailed(transaction, declined);
                    }
                }
            });
        }
    }
}
