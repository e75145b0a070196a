package app.profile.network

import apiresult.ApiResult
import app.profession.CompleteProfileData

/**
 * Sends the details entered on a complete-your-profile card to the backend and returns the
 * updated values.
 */
interface CompleteYourProfileApi {
    /**
     * [memberLogin] names whose profile changes; CompleteYourProfileRepository takes it from
     * MemberRepository.getAccessToken, which answers the member login.
     */
    suspend fun updateProfile(memberLogin: String, profile: CompleteProfileData): ApiResult<CompleteProfileData>
}
