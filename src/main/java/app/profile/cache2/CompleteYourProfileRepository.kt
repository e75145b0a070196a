/*
 * Sends a completed-profile update to the API and, on success, copies the returned fields that
 * belong to the banner type into ProfessionalDetails. The returned flow is cold, so nothing runs
 * until it is collected. It then emits LoadingResource first and the API's result second. The
 * token read and network call run on Dispatchers.IO, while the preference writes and emissions
 * stay in the collector's context.
 */
package app.profile.cache2

import apiresult.ApiResult
import apiresult.LoadingResource
import apiresult.SuccessResult
import app.member.profile.MemberRepository
import app.member.profile.ProfessionalDetails
import app.profession.CompleteProfileData
import app.profile.network.CompleteYourProfileApi
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.CompleteProfileTYPE
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

class CompleteYourProfileRepository(
    private val completeYourProfileApi: CompleteYourProfileApi,
    private val memberRepository: MemberRepository,
    private val memberPreferenceEntryPort: ProfessionalDetails
) : CompleteYourProfileUpdater {

    override suspend fun updateProfile(
        profile: CompleteProfileData,
        type: CompleteProfileTYPE
    ): Flow<ApiResult<CompleteProfileData>> = flow {
        emit(LoadingResource())

        // The token is read inside the same IO block, so every collection fetches a fresh token
        // right before its request.
        val result = withContext(Dispatchers.IO) {
            val accessToken = memberRepository.getAccessToken()
            completeYourProfileApi.updateProfile(accessToken, profile)
        }

        // Only a SuccessResult touches preferences; any other result skips this block and is still
        // emitted unchanged below.
        if (result is SuccessResult) {
            val updatedProfile = result.data
            // update member preference profile as per banner type
            when (type) {

                CompleteProfileTYPE.PROFILE_EMPLOYER_DETAILS -> {
                    updatedProfile.profession?.employer?.let { memberPreferenceEntryPort.setEmployer2(it) }
                }

                // Each field is written on its own and only when both it and profession are
                // non-null. For example, a response with industry set but workingWith and
                // occupation null calls only setIndustry2.
                CompleteProfileTYPE.PROFILE_EMPLOYMENT_DETAILS -> {
                    updatedProfile.profession?.industry?.let { memberPreferenceEntryPort.setIndustry2(it) }
                    updatedProfile.profession?.workingWith?.let { memberPreferenceEntryPort.setWorkingWith2(it) }
                    updatedProfile.profession?.occupation?.let { memberPreferenceEntryPort.setOccupation2(it) }
                }

                CompleteProfileTYPE.PROFILE_EDUCATION_DETAILS -> {
                    updatedProfile.education?.college?.let { memberPreferenceEntryPort.setCollege(it) }
                }

                else -> {
                    // no specific action needed for other types
                }
            }
        }

        // emit api result in all cases
        emit(result)
    }
}
