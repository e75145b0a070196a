/*
 * Builds the "Family Details" section from the profile's derived family text. The section has a
 * single row holding the family level, and a footer asking the viewer to add their own details
 * when the profile requires it. The gamified flag is also stored as a string in the section's
 * properties, so it can be read without inspecting the footer. A null profile produces no section.
 */
package app.profile.sections3

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionPropertiesKeys
import com.zalvara.kmm.engagement.profile.data.repository.network.model.withDefaultIfBlank

/**
 * sectionName is written into the built section's section field, so it identifies the section to
 * whoever consumes Section2.
 */
class FamilyDetailsSection(
    private val sectionName: String = "familyDetails"
) {
    fun buildFamilySection(
        profile: ProfileResponseModel?
    ): Section2? {
        if (profile == null) {
            return null
        }
        val sectionSubData = arrayListOf<SectionData?>()
        // derivedText and familyDetails may each be null; the level row is still added, with a
        // null value, and passed through withDefaultIfBlank.
        val familyData = profile.derivedText?.familyDetails

        // Section data
        sectionSubData.add(
            SectionData(
                value = familyData?.level // level
            ).withDefaultIfBlank()
        )

        // Gamified section data
        val footer: Footer?
        val isGamified = familyData?.isAddDetailsRequired ?: false
        // isGamified is false whenever familyData or its isAddDetailsRequired flag is null, so a
        // missing value never produces the add-details footer.
        val actionType: String?
        val actionDisplay: String
        val value: String?
        if (isGamified) {
            actionType = Footer.FooterAction.AddFamily.actionType
            actionDisplay = Footer.FooterAction.AddFamily.actionDisplay
            // The prompt embeds the profile's first name, giving "Add your details to see
            // <firstName>'s family details".
            value = "Add your details to see ${profile.basic.firstName}'s family details"
            footer = Footer(
                actionDisplay = actionDisplay,
                value = value,
                actionType = actionType
            )
        } else {
            footer = null
        }

        // The properties map holds "true" or "false" under the IS_GAMIFIED key, matching whether a
        // footer was built.
        return Section2(
            section = sectionName,
            title = "Family Details",
            properties = mapOf(SectionPropertiesKeys.IS_GAMIFIED.keyName to isGamified.toString()),
            data = sectionSubData.filterNotNull(),
            profileId = profile.account.profileId,
            footer = footer
        )
    }
}
