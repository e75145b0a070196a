// Stand-in for the Paytm payment gateway SDK (com.paytm.pgsdk), which no registry here serves;
// written from its callers in this app. It takes no payment: every transaction it is asked to
// start ends as cancelled, unpaid.
package com.paytm.pgsdk;

import android.os.Bundle;

/** Receives how a Paytm transaction ended. */
public interface PaytmPaymentTransactionCallback {
    void onTransactionResponse(Bundle inResponse);

    void networkNotAvailable();

    void clientAuthenticationFailed(String inErrorMessage);

    void someUIErrorOccurred(String inErrorMessage);

    void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl);

    void onTransactionCancel(String inErrorMessage, Bundle inResponse);
}
