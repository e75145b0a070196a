package verificationattempt

import com.zalvara.android.data.preference.PreferenceUtil

/** An email confirmation sent from the daily recommendations. */
object DrEmailAttempt {
    const val SOURCE = "daily_recommendations"
}

/** Keeps, on the device, where the member last sent their address for confirmation from. */
class EmailVerificationAttemptedUseCase(private val preferenceUtil: PreferenceUtil) {
    fun record(attempt: DrEmailAttempt) {
        preferenceUtil.setPreference(KEY, attempt.SOURCE)
    }

    private companion object {
        const val KEY = "email_verification_attempt"
    }
}
