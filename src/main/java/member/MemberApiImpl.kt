package member

import apiresult.ApiError
import apiresult.ApiResult
import apiresult.SuccessResult
import app.profile.network.ProfileApi
import com.zalvara.android.feature.profile.detail.data.BlueTickVerificationData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel

/**
 * [MemberApi] over the profile endpoint (`v1/profiles/`): the member's own profile, asked for by
 * the member, gives the account, the photos and the blue-tick state.
 */
class MemberApiImpl(
    private val profileApi: ProfileApi,
) : MemberApi {

    override suspend fun fetchMember(memberLogin: String): ApiResult<MemberData> {
        val result = profileApi.getProfileDetail(memberLogin, memberLogin)
        if (result is SuccessResult && memberLogin !in result.data.data) {
            return ApiError(code = 404, message = "No profile for member $memberLogin")
        }
        return result.map { it.data.getValue(memberLogin).toMemberData() }
    }

    private fun ProfileResponseModel.toMemberData(): MemberData {
        val proofs = blueTick?.verifiedProof ?: verification.verifiedProofs
        val hasBlueTick = blueTick?.hasBlueTick ?: false
        return MemberData(
            account = account,
            photoDetails = photoDetails,
            blueTickVerificationData = BlueTickVerificationData(
                isIdVerified = ID_PROOF in proofs,
                isVerified = hasBlueTick,
                hasBlueTick = hasBlueTick,
                verifiedProof = proofs,
            ),
        )
    }

    private companion object {
        /** The proof the backend names for a verified identity document. */
        const val ID_PROOF = "id"
    }
}
