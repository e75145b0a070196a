// Stand-in for the Paytm payment gateway SDK (com.paytm.pgsdk), which no registry here serves;
// written from its callers in this app. It takes no payment: every transaction it is asked to
// start ends as cancelled, unpaid.
package com.paytm.pgsdk;

import android.content.Context;

/** Runs one Paytm transaction: {@link #initialize} it with an order, then start it. */
public class PaytmPGService {
    private PaytmOrder order;

    private PaytmPGService() {
    }

    public static PaytmPGService getProductionService() {
        return new PaytmPGService();
    }

    public void initialize(PaytmOrder order, PaytmClientCertificate certificate) {
        this.order = order;
    }

    /** Reports the transaction as cancelled: nothing is paid. */
    public void startPaymentTransaction(Context context, boolean hideHeader,
            boolean sendAllChecksumResponseParamsToPG, PaytmPaymentTransactionCallback callback) {
        if (order == null) {
            throw new IllegalStateException("initialize() must be called before starting a transaction");
        }
        callback.onTransactionCancel("Payment not completed", null);
    }
}
