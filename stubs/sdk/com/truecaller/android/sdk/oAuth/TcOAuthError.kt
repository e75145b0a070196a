// Stand-in for the Truecaller OAuth SDK (com.truecaller.android.sdk:truecaller-sdk), which no
// registry here serves; written from its callers in this app. It only lets the sign-in code run:
// it reports the Truecaller flow as not usable, as the SDK does on a device without Truecaller.
package com.truecaller.android.sdk.oAuth

/** A failed or refused sign-in, with the SDK's error code and message. */
class TcOAuthError(
    val errorCode: Int,
    val errorMessage: String
)
