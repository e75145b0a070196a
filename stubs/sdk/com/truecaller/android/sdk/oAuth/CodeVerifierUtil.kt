// Stand-in for the Truecaller OAuth SDK (com.truecaller.android.sdk:truecaller-sdk), which no
// registry here serves; written from its callers in this app. It only lets the sign-in code run:
// it reports the Truecaller flow as not usable, as the SDK does on a device without Truecaller.
package com.truecaller.android.sdk.oAuth

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom

/** PKCE helpers (RFC 7636): a random code verifier and its S256 code challenge. */
class CodeVerifierUtil {
    companion object {
        private const val FLAGS = Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING

        fun generateRandomCodeVerifier(): String {
            val bytes = ByteArray(64)
            SecureRandom().nextBytes(bytes)
            return Base64.encodeToString(bytes, FLAGS)
        }

        /** The S256 challenge for [codeVerifier], or null when SHA-256 is unavailable. */
        fun getCodeChallenge(codeVerifier: String): String? = try {
            val digest = MessageDigest.getInstance("SHA-256")
                .digest(codeVerifier.toByteArray(Charsets.US_ASCII))
            Base64.encodeToString(digest, FLAGS)
        } catch (e: Exception) {
            null
        }
    }
}
