package app.profilecard.network

import apiresult.ApiResult
import shareprofile.ShareProfileLink

/**
 * Contract for the `GET /api/profiles/:memberLogin/profile-share-link` call.
 */
interface ShareProfileApi {
    /**
     * Fetches the profile share link for [profileId].
     *
     * @param memberLogin The login used in the request path.
     * @param profileId The target profile, sent as the `profileId` query parameter.
     * @return [ApiResult] carrying the parsed [ShareProfileLink].
     */
    suspend fun fetchShareProfile(memberLogin: String, profileId: String): ApiResult<ShareProfileLink>
}
