// Stand-in for the Paytm payment gateway SDK (com.paytm.pgsdk), which no registry here serves;
// written from its callers in this app. It takes no payment: every transaction it is asked to
// start ends as cancelled, unpaid.
package com.paytm.pgsdk;

import java.util.HashMap;
import java.util.Map;

/** The order parameters (order id, amount, checksum...) a transaction is started with. */
public class PaytmOrder {
    private final Map<String, String> requestParamMap;

    public PaytmOrder(HashMap<String, String> requestParamMap) {
        this.requestParamMap = requestParamMap;
    }
}
