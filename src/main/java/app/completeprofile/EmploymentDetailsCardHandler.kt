/*
 * Decides whether to offer the employment-details card, which is built straight from the member's
 * ProfessionalDetails.
 */
package app.completeprofile

import app.member.profile.ProfessionalDetails
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.NoEmploymentDetailsCardData

class EmploymentDetailsCardHandler(
    private val memberPreferenceEntryPort: ProfessionalDetails
) : BannerCardHandler<ICompleteYourProfileCardData> {
    override suspend fun load(): ICompleteYourProfileCardData {
        return NoEmploymentDetailsCardData(memberPreferenceEntryPort)
    }

    override fun isEligible(): Boolean {
        val isNonWorking = "Non Working" ==
                memberPreferenceEntryPort.getWorkingWith2()
        // True when company type is present and not blank; null counts as unfilled.
        val isCompanyTypeEmpty = memberPreferenceEntryPort.getCompanyType()
            ?.isNotBlank() ?: false
        val isWorkingWithEmpty = memberPreferenceEntryPort.getWorkingWith2()
            ?.isNotBlank() ?: false

        // Eligible when working-with is not "Non Working" and company type and working-with are
        // not both filled. Example: company type set and working-with blank gives eligible.
        return !isNonWorking && !(isCompanyTypeEmpty && isWorkingWithEmpty)
    }
}
