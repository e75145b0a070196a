package app.profile.network

import apiresult.ApiResult
import app.profession.CompleteProfileData

/**
 * Sends the details entered on a complete-your-profile card to the backend and returns the
 * updated values.
 */
interface CompleteYourProfileApi {
    suspend fun updateProfile(accessToken: String, profile: CompleteProfileData): ApiResult<CompleteProfileData>
}
