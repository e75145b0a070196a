/*
 * Builds a message section from the profile's display message, and skips it for cancelled or
 * declined connections. Only a message whose status is "received" contributes text and a subtitle.
 * When it also carries a letter, the message row gets a letter icon and no title. Otherwise the
 * section is titled with the sender's pronoun. Logged-out members viewing a lettered message get
 * an upgrade footer. The member repository is consulted only for login state.
 */
package app.profile.sections3

import com.zalvara.kmm.core.helpers.data.GenderEnum
import app.member.profile.MemberRepository
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData.IconNames
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionPropertiesKeys
import com.zalvara.kmm.engagement.profile.data.repository.network.model.withDefaultIfBlank
import gender.GenderMapper
import formatting.TextFormatter

/**
 * Maps [ProfileResponseModel.displayMessage] into section
 */
class ImageTextSection(
    private val sectionName: String = "imageText"
) {
    fun buildMessageSection(
        member: MemberRepository,
        profile: ProfileResponseModel?
    ): Section2? {
        if (profile == null) {
            return null
        }
        // With no display message there is nothing to show, so no section is built.
        val displayMessage = profile.displayMessage ?: return null

        val connectStatus = profile.connect?.connectStatus
        if (connectStatus == "profile_cancelled" ||
            connectStatus == "profile_declined"
        ) {
            // Only these two exact status strings hide the section. A null connect or status lets
            // it through.
            return null
        }

        val isLoggedIn = member.isLoggedIn()

        // Any status other than exactly "received" clears the message and subtitle, yet the
        // section is still built with an empty-valued row.
        val isReceived = displayMessage.status == "received"
        // showIcon drives the lettered row layout, the gamified property and, together with login
        // state, the upgrade footer.
        val showIcon = isReceived && displayMessage.hasLetter
        val message = if (isReceived) displayMessage.message else null
        val subtitle = if (isReceived) displayMessage.subtitle else null

        val sectionSubData = mutableListOf<SectionData?>()

        val title: String?

        if (!message.isNullOrBlank() && showIcon) {
            // On the lettered path the title is dropped so that the message row stands alone.
            title = null
            // Section data
            sectionSubData.add(
                SectionData(
                    value = message,
                    icon = IconNames.LETTER.value
                ).withDefaultIfBlank()
            )
        } else {
            // The gender is resolved to a pronoun, capitalised, and followed by " sent you a
            // Message". The row value here may be null when the message was not received.
            title = "${
                TextFormatter.capitalize(GenderMapper.resolvePronoun(GenderEnum.getEnum(profile.basic.gender)))} sent you a Message"
            // Section data
            sectionSubData.add(
                SectionData(
                    value = message
                ).withDefaultIfBlank()
            )
        }

        // Gamified section data
        val footer: Footer?
        if (!isLoggedIn && showIcon) {
            // The upgrade footer appears only when the member is logged out and a received message
            // carries a letter.
            footer = Footer(
                actionDisplay = Footer.FooterAction.UpgradeForMessage.actionDisplay,
                actionType = Footer.FooterAction.UpgradeForMessage.actionType,
                actionData = Footer.FooterAction.UpgradeForMessage.actionData
            )
        } else {
            footer = null
        }

        // IS_GAMIFIED reflects showIcon rather than login state, so a logged-in member can still
        // get "true" with no footer.
        return Section2(
            section = sectionName,
            subtitle = subtitle,
            properties = mapOf(SectionPropertiesKeys.IS_GAMIFIED.keyName to showIcon.toString()),
            data = sectionSubData.filterNotNull(),
            profileGender = GenderEnum.getEnum(profile.basic.gender),
            title = title,
            profileId = profile.account.profileId,
            footer = footer
        )
    }
}
