/*
 * Sets up the Truecaller SDK for an OAuth login and, when that flow is usable, prepares a code
 * verifier, state and scopes before asking the caller to show the popup. The SDK reports back
 * through one callback object: on success the authorization code is exchanged for a token through
 * the repository, and on failure null is reported. The verifier is a local variable shared between
 * this setup and the success callback.
 */
package truecaller.auth

import android.content.Context
import android.graphics.Color
import app.zalritor.ZalriTor
import com.zalvara.android.tracking.LoginFromHomescreenEvent
import dispatchers.AppCoroutineDispatchers
import com.truecaller.android.sdk.oAuth.TcOAuthCallback
import com.truecaller.android.sdk.oAuth.TcOAuthData
import com.truecaller.android.sdk.oAuth.TcOAuthError
import com.truecaller.android.sdk.oAuth.TcSdk
import com.truecaller.android.sdk.oAuth.TcSdkOptions
import com.truecaller.android.sdk.oAuth.CodeVerifierUtil
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import truecaller.repo.TrueCallerRepo

class TrueCallerManager(
    private val context: Context,
    private val repo: TrueCallerRepo,
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
) : TrueCallerAuth {

    override suspend fun initialize(
        initiateTrueCallerPopup: () -> Unit,
        afterTrueCallerLogin: (response: ZalriTor?) -> Unit,
        showIntroPopup: () -> Unit,
        trackTrueCallerUi: (LoginFromHomescreenEvent) -> Unit
    ) {
        // Clears any earlier SDK setup so that init below registers this call's callback.
        TcSdk.clear()

        // Captured by the callback and read only when onSuccess runs, so it sees the verifier
        // assigned further down rather than this initial value.
        var strCodeVerifier = ""
        val mTcOAuthCallback = object : TcOAuthCallback {
            override fun onSuccess(tcOAuthData: TcOAuthData) {
                trackTrueCallerUi(LoginFromHomescreenEvent.truecaller_clicked_continue_cta)
                showIntroPopup()

                // Handle OAuth success
                CoroutineScope(appCoroutineDispatchers.networkIO).launch(appCoroutineDispatchers.networkIO) {
                    val strClientID =
                        context?.resources?.getString(com.muslimshaadi.android.R.string.clientID)
                            ?: ""
                    val code = tcOAuthData.authorizationCode

                    // The token exchange runs on the network IO dispatcher, so
                    // afterTrueCallerLogin is invoked on that dispatcher, not on the caller's.
                    val response = repo.getAccessToken(
                        "authorization_code",
                        strClientID,
                        code,
                        strCodeVerifier
                    )

                    afterTrueCallerLogin(response)
                }
            }

            override fun onFailure(tcOAuthError: TcOAuthError) {
                // Handle OAuth failure
                trackTrueCallerUi(LoginFromHomescreenEvent.truecaller_dismiss_popup)
                // Failure passes null to afterTrueCallerLogin at once, without launching a
                // coroutine.
                afterTrueCallerLogin(null)
            }

            override fun onVerificationRequired(tcOAuthError: TcOAuthError?) {
                // Additional verification step is not handled

            }
        }
        // Init with builder
        val tcSdkOptions = TcSdkOptions.Builder(context, mTcOAuthCallback)
            .buttonColor(Color.parseColor("#D8444A"))
            .buttonTextColor(Color.WHITE)
            .ctaText(1)
            .buttonShapeOptions(128)
            .consentHeadingOption(1)
            .footerType(4)
            .consentTitleOption(0)
            .build()

        TcSdk.init(tcSdkOptions)
        // When the OAuth flow is not usable, nothing is tracked, no verifier is generated and
        // initiateTrueCallerPopup is not called.
        if (TcSdk.getInstance().isOAuthFlowUsable) {
            trackTrueCallerUi(LoginFromHomescreenEvent.truecaller_popup_initiated)

            val pkceUtils = CodeVerifierUtil.Companion
            strCodeVerifier = pkceUtils.generateRandomCodeVerifier()
            // The challenge is derived from the verifier; if it is null, no challenge is set but
            // the popup is still started.
            val strCodeChallenge = pkceUtils.getCodeChallenge(strCodeVerifier)
            strCodeChallenge?.let {
                TcSdk.getInstance().setCodeChallenge(strCodeChallenge)
            }

            // A fresh random state is generated on every call.
            val strState = UUID.randomUUID().toString()
            TcSdk.getInstance().setOAuthState(strState)
            TcSdk.getInstance().setOAuthScopes(arrayOf("profile", "phone", "openid"))
            initiateTrueCallerPopup()

        }
    }

}
