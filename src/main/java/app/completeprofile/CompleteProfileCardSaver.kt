/*
 * Contract for sending a filled-in profile card to be stored, streaming the outcome as an
 * ApiResult of CompleteProfileData.
 */
package app.completeprofile

import apiresult.ApiResult
import app.profession.CompleteProfileData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import kotlinx.coroutines.flow.Flow

interface CompleteProfileCardSaver {
    suspend fun save(item: ICompleteYourProfileCardData): Flow<ApiResult<CompleteProfileData>>
}
