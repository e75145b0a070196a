/*
 * Contract for reading email verification status and submitting an address, both returning
 * ApiResult (aliased Result).
 */
package app.email.verification

import dto.VerificationStatusResponse
import dto.VerifyEmailResponse
import apiresult.ApiResult as Result

interface EmailVerificationRepository {
    suspend fun getVerificationStatus(): Result<VerificationStatusResponse>
    suspend fun verifyEmail(email: String): Result<VerifyEmailResponse>
}
