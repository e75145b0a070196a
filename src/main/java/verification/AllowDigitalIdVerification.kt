package verification

import com.google.gson.Gson
import com.zalvara.android.data.preference.IPreferenceHelper

/** Whether the member may verify their profile with a digital ID. */
sealed class DigitalIdVerificationStatus

object DigitalIdVerificationAllowed : DigitalIdVerificationStatus()

object DigitalIdVerificationNotAllowed : DigitalIdVerificationStatus()

/**
 * A member may verify with a digital ID until an Aadhaar proof of theirs is verified (the stored
 * JSON list of verified proofs is empty or absent).
 */
class AllowDigitalIdVerification(private val preferenceHelper: IPreferenceHelper) {

    operator fun invoke(): DigitalIdVerificationStatus =
        if (Gson().fromJson(preferenceHelper.aadharVerifiedProofs, Array<String>::class.java).isNullOrEmpty()) {
            DigitalIdVerificationAllowed
        } else {
            DigitalIdVerificationNotAllowed
        }
}
