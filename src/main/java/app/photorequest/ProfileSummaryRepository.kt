/*
 * Suspending fetch of a ShareProfileLink by profile id, wrapped in ApiResult.
 */
package app.photorequest

import shareprofile.ShareProfileLink
import apiresult.ApiResult
interface ProfileSummaryRepository {
    suspend fun fetchProfileSummary(profileId: String): ApiResult<ShareProfileLink>
}
