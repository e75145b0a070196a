package digital.id.verification

import j51.Result
import tv.AadhaarVerificationData

interface InitAadhaarVerificationRepository {
    /**
     * The type, callbackUrl and cancelUrl are passed on in this order.
     */
    suspend fun initAadhaarVerification(type: String, callbackUrl: String, cancelUrl: String): Result<AadhaarVerificationData>
}
