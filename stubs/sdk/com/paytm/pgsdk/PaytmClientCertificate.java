// Stand-in for the Paytm payment gateway SDK (com.paytm.pgsdk), which no registry here serves;
// written from its callers in this app. It takes no payment: every transaction it is asked to
// start ends as cancelled, unpaid.
package com.paytm.pgsdk;

/** A client certificate for the gateway; callers pass none. */
public class PaytmClientCertificate {
}
