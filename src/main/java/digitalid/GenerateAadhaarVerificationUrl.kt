/*
 * Starts an Aadhaar verification through the repository, passing the request's type, callback URL
 * and cancel URL as the cancel page. It then maps the repository's answer to the sealed outcome: a
 * SuccessResult becomes Successful carrying its data, and every other result becomes Failure.
 */
package digitalid

import aadhaar.AadhaarVerificationData
import digital.id.verification.InitAadhaarVerificationRepository

class GenerateAadhaarVerificationUrl(
    private val initAadhaarVerificationRepository: InitAadhaarVerificationRepository
): GenerateAadhaarVerificationUrlUseCase {
    override suspend operator fun invoke(
        requestDTO: RequestDTO
    ): GenerateAadhaarVerificationResult {
        return when(val result = initAadhaarVerificationRepository.initAadhaarVerification(
            type = requestDTO.type,
            callbackUrl = requestDTO.callbackUrl,
            cancelPageUrl = requestDTO.cancelUrl
        )){
            is apiresult.SuccessResult -> {
                Successful(
                    data = result.data as AadhaarVerificationData,
                )
            }
            else -> {
                Failure
            }
        }
    }
}
