/*
 * Turns an answered profile card into a CompleteProfileData update and hands it to
 * CompleteYourProfileUpdater. save reads the card kind from getType, casts the item to the
 * matching card class and reads the entered values from its flows or state. It fills either the
 * education part or the profession part, and the other part stays null. The updater's Flow is
 * returned as is.
 */
package app.completeprofile

import apiresult.ApiResult
import app.profession.CompleteProfileData
import app.profession.EducationDetails
import app.profession.Profession
import app.profile.cache2.CompleteYourProfileUpdater
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.CompleteProfileTYPE
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.NoEducationDetailsCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.NoEmployerDetailsCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.NoEmploymentDetailsCardData
import kotlinx.coroutines.flow.Flow

class CompleteYourProfileCardSaverImpl(
    private val completeYourProfileRepository: CompleteYourProfileUpdater
) : CompleteProfileCardSaver {

    override suspend fun save(item: ICompleteYourProfileCardData): Flow<ApiResult<CompleteProfileData>> {
        val completeProfile = CompleteProfileData(null, null)
        // Each branch casts item to the class for its type; a mismatch throws ClassCastException,
        // and a null or non-String value fails the as String cast.
        when (item.getType()) {
            CompleteProfileTYPE.PROFILE_EDUCATION_DETAILS -> {
                val educationDetails = EducationDetails()
                educationDetails.apply {
                    this.college =
                        (item as NoEducationDetailsCardData).getCollegeFlow().value as String
                }
                completeProfile.education = educationDetails
            }
            CompleteProfileTYPE.PROFILE_EMPLOYMENT_DETAILS -> {
                val occupationDetail = Profession()
                occupationDetail.apply {
                    this.occupation =
                        (item as NoEmploymentDetailsCardData).getWorkingAsFlow().value as String
                    this.workingWith = item.getEmployerFlow().value as String
                    // industry takes the card's getMemberId value rather than an entered one.
                    this.industry = item.getMemberId()
                }.also {
                    completeProfile.profession = it
                }
            }

            CompleteProfileTYPE.PROFILE_EMPLOYER_DETAILS -> {
                val occupationDetail = Profession()
                occupationDetail.apply {
                    this.employer = (item as NoEmployerDetailsCardData).getEmployerState().value as String
                }.also {
                    completeProfile.profession = it
                }
            }

            else -> {}
        }

        // Any other type sends the update with both parts null.
        return completeYourProfileRepository.updateProfile(completeProfile, item.getType())
    }
}
