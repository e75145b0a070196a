/*
 * Forwards each call to EmailVerificationApi with no caching or mapping, so the API's Result comes
 * back unchanged.
 */
package app.email.verification

import com.zalvara.android.feature.email_verification.data.email_verification.repository.network.EmailVerificationApi
import dto.VerificationStatusResponse
import dto.VerifyEmailResponse
import apiresult.ApiResult as Result

class EmailVerificationRepositoryImpl(private val emailVerificationApi: EmailVerificationApi) : EmailVerificationRepository {
    override suspend fun getVerificationStatus(): Result<VerificationStatusResponse> = emailVerificationApi.fetchVerificationStatus()

    /**
     * The email string is forwarded as given; no trimming or validation happens here.
     */
    override suspend fun verifyEmail(email: String): Result<VerifyEmailResponse> = emailVerificationApi.submitEmailForVerification(email)
}
