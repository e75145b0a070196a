/*
 * Builds the profile-requests section, which tells the member that the viewed profile asked for
 * their photo, a phone verification, or both. It returns null unless the profile carries a request
 * with at least one photo or contact entry. Each request kind is then decided from the request
 * counts and from values read through MemberRepository. The chosen kind picks one of three Footer
 * variants with its own message, and the section data holds at most a single spacer row.
 */
package app.profile.sections3

import app.member.profile.MemberRepository
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer.FooterAction
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.withDefaultIfBlank
import formatting.TextFormatter
import gender.GenderMapper

class ProfileRequestsSection(
    private val sectionName: String = "profileRequests"
) {

    /**
     * A profile that passes the early checks but shows neither request still yields a Section2,
     * with empty data and a null footer.
     */
    fun buildRequestSections(
        member: MemberRepository,
        profile: ProfileResponseModel?
    ): Section2? {
        if (profile == null) {
            return null
        }

        val requestSection = profile.request ?: return null
        // When both lists are null or empty there is nothing to show, so no section is built at
        // all.
        if (requestSection.photo.isNullOrEmpty() && requestSection.contact.isNullOrEmpty()) {
            return null
        }

        val basic = profile.basic
        val sectionsList = mutableListOf<SectionData?>()
        val footer: Footer?

        val emptyPrivacy =
            member.getDeviceId()
                ?.let {
                    // The comparisons ignore case; a null id makes the let return null, and ==
                    // true turns that into false.
                    it.equals("comingsoon", ignoreCase = true) || it.equals("coming_soon", ignoreCase = true) ||
                        it.equals("none", ignoreCase = true) || it.equals("show_photo", ignoreCase = true)
                } == true

        // The photo request needs a positive photoCount, getAppVersionCode returning exactly 0,
        // and a getDeviceId value outside the four strings above.
        val showPhotoRequestForSDK =
            requestSection.details.photoCount > 0 && member.getAppVersionCode() == 0 && !emptyPrivacy

        // The phone request is hidden whenever dark mode is enabled, even with a positive
        // contactCount.
        val showPhoneRequest =
            requestSection.details.contactCount > 0 && !member.isDarkModeEnabled()

        // Add a spacer row when any request is shown
        val needDivider = showPhotoRequestForSDK || showPhoneRequest
        if (needDivider){
            sectionsList += SectionData(value = " ").withDefaultIfBlank()
        }

        // When both requests apply, a combined footer titled with the profile's display name wins;
        // otherwise the single request's text uses the gender's subject label with its first
        // letter capitalised.
        if (showPhotoRequestForSDK && showPhoneRequest) {
            footer = Footer(
                FooterAction.PhoneAndPhotoRequest.actionDisplay,
                FooterAction.PhoneAndPhotoRequest.actionType,
                "Requests from ${basic.displayName}"
            )
        } else if (showPhoneRequest) {
            footer = Footer(
                FooterAction.PhoneRequest.actionDisplay,
                FooterAction.PhoneRequest.actionType,
                "${TextFormatter.capitalizeFirst(with(GenderMapper){basic.gender.toSubjectLabel()})} requested you to verify your Phone No."
            )
        } else if (showPhotoRequestForSDK) {
            footer = Footer(
                FooterAction.PhotoRequest.actionDisplay,
                FooterAction.PhotoRequest.actionType,
                "${TextFormatter.capitalizeFirst(with(GenderMapper){basic.gender.toSubjectLabel()})} requested your Photo"
            )
        } else {
            footer = null
        }

        // profileGender goes through GenderEnum.getEnum, while the footer texts call
        // toSubjectLabel on basic.gender directly.
        return Section2(
            section = sectionName,
            data = sectionsList.filterNotNull(),
            profileId = profile.account.profileId,
            profileGender = GenderEnum.getEnum(basic.gender),
            footer = footer
        )
    }
}
