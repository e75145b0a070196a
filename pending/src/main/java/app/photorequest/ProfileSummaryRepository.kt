package app.photorequest

import sharelink.ShareProfileLink
import result.ApiResult

interface ProfileSummaryRepository {
    /**
     * Despite the method name, the result holds a ShareProfileLink inside ApiResult.
     */
    suspend fun fetchProfileSummary(profileId: String): ApiResult<ShareProfileLink>
}
