/*
 * Decides whether to offer the education-details card and builds it from the member's
 * ProfessionalDetails.
 */
package app.completeprofile

import app.member.profile.ProfessionalDetails
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.NoEducationDetailsCardData

class EducationDetailsCardHandler(
    private val memberPreferenceEntryPort: ProfessionalDetails
) : BannerCardHandler<ICompleteYourProfileCardData> {
    companion object {
        private val lowEducationLevels =
            arrayOf("High school", "Less than high school", "Trade school")
    }

    override suspend fun load(): ICompleteYourProfileCardData {
        return NoEducationDetailsCardData(memberPreferenceEntryPort.getIncome())
    }

    /**
     * Eligible only when no low level occurs in getSpecialization and both getIncome and
     * getPassingYear are null or blank. Example: a specialization of "Trade school diploma"
     * contains "Trade school", so the card is not offered. A null specialization passes the
     * education check.
     */
    override fun isEligible(): Boolean {
        var isNotLowEducation = true

        for (lowLevel in lowEducationLevels) {
            memberPreferenceEntryPort.getSpecialization()?.let { edu ->
                if (edu.contains(lowLevel))
                    isNotLowEducation = false
            }
        }

        val isIncomeEmpty: Boolean = memberPreferenceEntryPort.getIncome()?.isBlank() ?: true
        val isCollegeNameEmpty: Boolean = memberPreferenceEntryPort.getPassingYear()?.isBlank() ?: true

        val result = isNotLowEducation
                && isIncomeEmpty && isCollegeNameEmpty
        return result
    }
}
