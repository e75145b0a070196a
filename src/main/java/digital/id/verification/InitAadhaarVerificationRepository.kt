package digital.id.verification

import aadhaar.AadhaarVerificationData
import apiresult.ApiResult as Result

interface InitAadhaarVerificationRepository {
    /**
     * The type, callbackUrl and cancelPageUrl are passed on in this order.
     */
    suspend fun initAadhaarVerification(type: String, callbackUrl: String, cancelPageUrl: String): Result<AadhaarVerificationData>
}
