package updateemail

import apiresult.ApiError
import apiresult.SuccessResult
import app.email.verification.EmailVerificationRepository

/** A new address [email], asked from [source] (a tracking source). */
data class UpdateEmailInput(val email: String, val source: String)

/**
 * Sends a new address for confirmation; the backend keeps it, unconfirmed. A refusal for too many
 * changes (429) is [UpdateEmailLimitExhausted]; any other failure carries the backend's text.
 */
class UpdateEmailUseCase(private val repository: EmailVerificationRepository) {
    suspend fun execute(inputData: UpdateEmailInput): UpdateEmailResult {
        val result = repository.verifyEmail(inputData.email)
        return when {
            result is SuccessResult -> UpdateEmailSuccess
            result is ApiError && result.code == 429 -> UpdateEmailLimitExhausted
            else -> UpdateEmailAlreadyVerified(result.message)
        }
    }
}
