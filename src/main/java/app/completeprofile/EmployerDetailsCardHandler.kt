/*
 * Decides whether to offer the employer-details card and builds it, choosing a hint type from the
 * member's company type and working-with values.
 */
package app.completeprofile

import app.member.profile.ProfessionalDetails
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.NoEmployerDetailsCardData

class EmployerDetailsCardHandler(
    private val memberPreferenceEntryPort: ProfessionalDetails
) : BannerCardHandler<ICompleteYourProfileCardData> {
    override suspend fun load(): ICompleteYourProfileCardData {
        return NoEmployerDetailsCardData(memberPreferenceEntryPort.getCollegeName()).apply {
            try {
                // toString on a null value gives "null", which lacks "Business", so missing values
                // select 435; either value containing "Business" selects 488.
                applyHintType(
                        if (memberPreferenceEntryPort.getCompanyType().toString().contains("Business")
                                || memberPreferenceEntryPort.getWorkingWith2().toString()
                                    .contains("Business")
                        ) 488 else 435
                )
            } catch (e: Exception) {
                // A failure here only skips the hint; the card is still returned.
                e.printStackTrace()
            }
        }
    }

    override  fun isEligible(): Boolean {
        // A null working-with value counts as not non-working.
        val isNotNonWorking = "Non Working" !=
                memberPreferenceEntryPort.getWorkingWith2()

        val isUniversityEmpty: Boolean = memberPreferenceEntryPort.getUniversity()?.isBlank() ?: true
        val isCollegeNameEmpty: Boolean = memberPreferenceEntryPort.getCollegeName()?.isBlank() ?: true

        // Eligible only when the member is not "Non Working" and both college name and university
        // are null or blank.
        val result = isNotNonWorking && isCollegeNameEmpty
                && isUniversityEmpty
        return result
    }
}
