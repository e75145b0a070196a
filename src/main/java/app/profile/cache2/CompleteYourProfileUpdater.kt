package app.profile.cache2

import apiresult.ApiResult
import app.profession.CompleteProfileData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.CompleteProfileTYPE
import kotlinx.coroutines.flow.Flow

/**
 * Port to update user profile for "Complete Your Profile" banner scenarios.
 */
interface CompleteYourProfileUpdater {

    /**
     * Update the user profile for specific profile completion requirements.
     */
    suspend fun updateProfile(
        profile: CompleteProfileData,
        type: CompleteProfileTYPE
    ): Flow<ApiResult<CompleteProfileData>>
}
