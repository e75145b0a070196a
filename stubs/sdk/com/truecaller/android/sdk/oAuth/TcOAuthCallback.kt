// Stand-in for the Truecaller OAuth SDK (com.truecaller.android.sdk:truecaller-sdk), which no
// registry here serves; written from its callers in this app. It only lets the sign-in code run:
// it reports the Truecaller flow as not usable, as the SDK does on a device without Truecaller.
package com.truecaller.android.sdk.oAuth

/** Receives the outcome of a Truecaller sign-in request. */
interface TcOAuthCallback {
    fun onSuccess(tcOAuthData: TcOAuthData)
    fun onFailure(tcOAuthError: TcOAuthError)
    fun onVerificationRequired(tcOAuthError: TcOAuthError?)
}
