package verification

import android.content.Context
import android.content.Intent

/**
 * Makes the intent that opens the phone-number verification screen; the caller adds its extras
 * (the registration type) and launches it for a result.
 */
class NumberVerificationIntentHandler(private val context: Context) {

    fun createIntent(): Intent = Intent().setClassName(context, VERIFICATION_SCREEN)

    private companion object {
        /** The number verification screen of the first commit (stoppage/number_verification). */
        const val VERIFICATION_SCREEN =
            "com.zalvara.android.feature.stoppage.number_verification.NumberVerificationStoppageActivity"
    }
}
