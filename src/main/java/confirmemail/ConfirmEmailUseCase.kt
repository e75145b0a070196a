package confirmemail

import apiresult.SuccessResult
import app.email.verification.EmailVerificationRepository
import com.zalvara.android.data.preference.IPreferenceHelper

/** A confirm asked from [source] (a tracking source). */
data class ConfirmEmailInput(val source: String)

/** Sends the confirmation mail for the member's stored address again. */
class ConfirmEmailUseCase(
    private val repository: EmailVerificationRepository,
    private val prefs: IPreferenceHelper,
) {
    suspend fun execute(inputData: ConfirmEmailInput): ConfirmEmailResult =
        when (repository.verifyEmail(prefs.memberInfo.memberEmail.orEmpty())) {
            is SuccessResult -> ConfirmEmailSuccess
            else -> ConfirmEmailFailure
        }
}
