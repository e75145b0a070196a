/*
 * Turns a profile's bio into a one-row "aboutYourself" section titled with the first name, or the
 * display name when the first name is null. A null profile, or a null or blank bio, yields no
 * section.
 */
package app.profile.sections3

import app.member.profile.MemberRepository
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData

/**
 * Builds the "aboutYourself" section: the profile's own description, when it has one.
 */
class AboutSectionBuilder(
    private val sectionName: String = "aboutYourself"
) {
    fun build(member: MemberRepository, profile: ProfileResponseModel?): Section2? {
        if (profile == null) return null
        // The bio is wrapped first and the row kept only when its value has text, so a bio of only
        // spaces returns null just as a missing one does.
        val about = SectionData(value = profile.briefInfo.bio).takeIf { !it.value.isNullOrBlank() } ?: return null
        return Section2(
            section = sectionName,
            title = "About ${profile.basic.firstName ?: profile.basic.displayName}",
            data = listOf(about),
            profileId = profile.account.profileId
        )
    }
}
