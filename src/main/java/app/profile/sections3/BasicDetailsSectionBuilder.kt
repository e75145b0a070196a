/*
 * Gathers a profile's brief facts into a "Basic Details" list of titled, iconed rows in a fixed
 * order. The age-and-height row is always present. The other four are kept only when their text is
 * non-blank, so every non-null profile gets a section, even if only that first row is left.
 */
package app.profile.sections3

import app.member.profile.MemberRepository
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData.IconNames

/**
 * Builds the "basicDetails" section: age and height, marital status, religion and community,
 * mother tongue and location, one row each; rows without a value are left out.
 */
class BasicDetailsSectionBuilder(
    private val sectionName: String = "basicDetails"
) {
    fun build(member: MemberRepository, profile: ProfileResponseModel?): Section2? {
        if (profile == null) return null
        val brief = profile.briefInfo
        // Religion and caste are joined with ", " after nulls and blanks are dropped. Religion
        // "Hindu" with a blank caste gives "Hindu". Both missing gives "", which then drops the
        // row.
        val community = listOfNotNull(brief.religion, brief.caste).filter { it.isNotBlank() }.joinToString(", ")
        // listOfNotNull removes the rows that takeIf turned into null and keeps the rest in their
        // written order.
        val rows = listOfNotNull(
            SectionData(title = "Age, Height", value = "${brief.age}, ${brief.height}", icon = IconNames.DOB.value),
            SectionData(title = "Marital Status", value = profile.basic.maritalStatus, icon = IconNames.RING.value)
                .takeIf { !it.value.isNullOrBlank() },
            SectionData(title = "Religion, Community", value = community, icon = IconNames.BOOK.value)
                .takeIf { !it.value.isNullOrBlank() },
            SectionData(title = "Mother Tongue", value = brief.motherTongue, icon = IconNames.LANGUAGE.value)
                .takeIf { !it.value.isNullOrBlank() },
            SectionData(title = "Lives in", value = brief.location, icon = IconNames.LOCATION.value)
                .takeIf { !it.value.isNullOrBlank() }
        )
        return Section2(
            section = sectionName,
            title = "Basic Details",
            data = rows,
            profileId = profile.account.profileId
        )
    }
}
