/*
 * Implements the Aadhaar verification repository by forwarding each call unchanged to the injected
 * network API and returning its result as is.
 */
package digital.id.verification

import com.zalvara.android.feature.digital_id_verification.data.init_aadhaar_verification.repository.network.InitAadhaarVerificationApi
import aadhaar.AadhaarVerificationData
import apiresult.ApiResult as Result

class InitAadhaarVerificationRepositoryImpl(private val initAadharVerificationApi: InitAadhaarVerificationApi) :
    InitAadhaarVerificationRepository {

    override suspend fun initAadhaarVerification(
        type: String,
        callbackUrl: String,
        cancelUrl: String
    ): Result<AadhaarVerificationData> {
        // Arguments go by position, so the interface's cancelPageUrl arrives here as cancelUrl and
        // is passed third.
        return initAadharVerificationApi.initAadhaarVerification(type, callbackUrl, cancelUrl)
    }
}
