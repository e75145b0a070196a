// Stand-in for the Truecaller OAuth SDK (com.truecaller.android.sdk:truecaller-sdk), which no
// registry here serves; written from its callers in this app. It only lets the sign-in code run:
// it reports the Truecaller flow as not usable, as the SDK does on a device without Truecaller.
package com.truecaller.android.sdk.oAuth

/** A granted sign-in: the authorization code to trade for a token, with its state and scopes. */
class TcOAuthData(
    val authorizationCode: String,
    val state: String,
    val scopesGranted: List<String>
)
