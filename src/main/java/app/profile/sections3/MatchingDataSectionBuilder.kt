package app.profile.sections3

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData.IconNames

/**
 * Builds the "matchingData" section, the conversation starters: one row per thing the member and
 * the profile have in common, as the backend's derived matching data lists them.
 */
class MatchingDataSectionBuilder(
    private val sectionName: String = "matchingData"
) {
    fun build(profile: ProfileResponseModel?): Section2? {
        if (profile == null) return null
        val matching = profile.derivedText?.matchingData ?: return null
        val rows = matching.mapNotNull { (title, value) ->
            SectionData(title = title, value = value, icon = IconNames.MATCH.value).takeIf { !it.value.isNullOrBlank() }
        }
        return Section2(
            section = sectionName,
            title = "You both have in common",
            data = rows,
            profileId = profile.account.profileId
        )
    }
}
