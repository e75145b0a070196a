// Stand-in for the Truecaller OAuth SDK (com.truecaller.android.sdk:truecaller-sdk), which no
// registry here serves; written from its callers in this app. It only lets the sign-in code run:
// it reports the Truecaller flow as not usable, as the SDK does on a device without Truecaller.
package com.truecaller.android.sdk.oAuth

import androidx.fragment.app.FragmentActivity

/**
 * Entry point of the Truecaller sign-in: [init] it with options, then read [getInstance]. Here
 * the flow is never usable, so callers fall back to their other sign-in paths.
 */
class TcSdk private constructor(val options: TcSdkOptions) {

    /** Whether a Truecaller sign-in can be offered on this device: never, in this stand-in. */
    val isOAuthFlowUsable: Boolean
        get() = false

    private var challenge: String? = null
    private var state: String? = null
    private var scopes: Array<String> = emptyArray()

    fun setCodeChallenge(codeChallenge: String) {
        challenge = codeChallenge
    }

    fun setOAuthState(state: String) {
        this.state = state
    }

    fun setOAuthScopes(scopes: Array<String>) {
        this.scopes = scopes
    }

    /**
     * Opens the consent sheet over [activity]. Only callable while the flow is usable, so never
     * here: the request fails at once.
     */
    fun getAuthorizationCode(activity: FragmentActivity) {
        options.callback.onFailure(TcOAuthError(0, "Truecaller is not available"))
    }

    companion object {
        private var instance: TcSdk? = null

        @JvmStatic
        fun init(options: TcSdkOptions) {
            instance = TcSdk(options)
        }

        @JvmStatic
        fun getInstance(): TcSdk =
            instance ?: throw IllegalStateException("TcSdk.init() has not been called")

        @JvmStatic
        fun clear() {
            instance = null
        }
    }
}
