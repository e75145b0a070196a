/*
 * Collects a profile's education and work rows. It prefers the backend's derived texts and falls
 * back to raw profession or brief-info fields. The member's premium status is read once and
 * decides both whether the income row can appear and whether an upgrade footer is attached. A
 * non-premium member therefore never sees income and always gets the footer.
 */
package app.profile.sections3

import app.member.profile.MemberRepository
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData.IconNames

/**
 * Builds the "educationAndCareer" section: education, college, career, employer and income rows;
 * rows without a value are left out. The income row is shown to premium members only, others get
 * an upgrade footer in its place.
 */
class EducationCareerSectionBuilder(
    private val sectionName: String = "educationAndCareer"
) {
    fun build(member: MemberRepository, profile: ProfileResponseModel?): Section2? {
        if (profile == null) return null
        val derived = profile.derivedText
        val profession = profile.profession
        val premium = member.isPremiumUser()
        // Income takes the first non-null of three sources: derived annual income, then the
        // profession's derived_annual_income, then brief info. A blank earlier source still wins
        // over a filled later one, and the row is then dropped by its blank check.
        val income = derived?.annualIncome ?: profession?.derived_annual_income ?: profile.briefInfo.annualIncome
        val rows = listOfNotNull(
            SectionData(title = "Education", value = derived?.education, icon = IconNames.DEGREE.value).takeIf { !it.value.isNullOrBlank() },
            SectionData(title = "College", value = profile.education?.college, icon = IconNames.COLLEGE.value).takeIf { !it.value.isNullOrBlank() },
            SectionData(title = "Career", value = derived?.career ?: profession?.occupation, icon = IconNames.BAG.value)
                .takeIf { !it.value.isNullOrBlank() },
            SectionData(title = "Company", value = profession?.employer, icon = IconNames.COMPANY.value).takeIf { !it.value.isNullOrBlank() },
            if (premium) {
                // Even for a premium member, this row disappears when every source is null or the
                // chosen one is blank.
                SectionData(title = "Annual Income", value = income, icon = IconNames.MONEY.value).takeIf { !it.value.isNullOrBlank() }
            } else {
                null
            }
        )
        val footer = if (premium) {
            null
        } else {
            Footer.FooterAction.UpgradeForEducationCareer.let {
                Footer(actionDisplay = it.actionDisplay, actionType = it.actionType, actionData = it.actionData)
            }
        }
        return Section2(
            section = sectionName,
            title = "Education & Career",
            data = rows,
            profileId = profile.account.profileId,
            footer = footer
        )
    }
}
