/*
 * Turns each personality tag into a row carrying the tag's name and an icon resolved through
 * IconMapper. There is no section for a null profile or for a null or empty tag list.
 */
package app.profile.sections3

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import icons.IconMapper

/**
 * Maps the profile's personality tags
 * into section named hobbiesInterests
 */
class HobbiesInterestsSection(
    private val sectionName: String = "hobbiesInterests"
) {
    fun buildHobbiesSection(
        profile: ProfileResponseModel?
    ): Section2? {
        if (profile == null) {
            return null
        }
        val hobbies = profile.personalityTags
        // Returning null here keeps an empty section from being shown.
        if (hobbies.isNullOrEmpty()) {
            return null
        }
        val sectionSubData = arrayListOf<SectionData>()

        // Section data
        hobbies.forEach {
            // Null entries in the tag list still produce a row, with a null value and a null icon.
            val displayTag = it?.name
            val iconKey = it?.iconKey
            // When the mapper returns nothing for the key, the row has no icon.
            val icon = IconMapper.iconFor(iconKey)?.value

            val item = SectionData(
                value = displayTag,
                icon = icon
            )
            sectionSubData.add(item)
        }

        // Unlike the family sections, this one sets no properties, footer or title beyond its
        // fixed label.
        return Section2(
            section = sectionName,
            title = "Hobbies & Interests",
            data = sectionSubData.toList(),
            profileId = profile.account.profileId
        )
    }
}
