/*
 * Builds a one-row contact section whose row only says whether the profile's mobile is verified,
 * never the number itself. The member's premium status picks both the footer action (view contact
 * or upgrade) and the LOCKED property, so the two always agree.
 */
package app.profile.sections3

import app.member.profile.MemberRepository
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData.IconNames
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionPropertiesKeys

/**
 * Builds the "contactDetail" section. The number itself is never in the listing data: a premium
 * member gets a view-contact footer, any other member an upgrade footer, and the section is
 * marked locked for them.
 */
class ContactDetailsSectionBuilder(
    private val sectionName: String = "contactDetail"
) {
    fun build(member: MemberRepository, profile: ProfileResponseModel?): Section2? {
        if (profile == null) return null
        val premium = member.isPremiumUser()
        // A missing contact block and a null flag both read as unverified, so the row says "Mobile
        // number".
        val verified = profile.contact?.mobileVerified == true
        val action = if (premium) Footer.FooterAction.ViewContact else Footer.FooterAction.UpgradeForContactDetails
        // LOCKED is stored as the string form of the negated premium flag. A premium member gets
        // "false" and a non-premium member gets "true".
        return Section2(
            section = sectionName,
            title = "Contact Details",
            properties = mapOf(SectionPropertiesKeys.LOCKED.keyName to (!premium).toString()),
            data = listOf(
                SectionData(
                    title = "Contact Number",
                    value = if (verified) "Verified mobile number" else "Mobile number",
                    icon = IconNames.PHONE.value
                )
            ),
            profileId = profile.account.profileId,
            footer = Footer(
                actionDisplay = action.actionDisplay,
                actionType = action.actionType,
                actionData = action.actionData
            )
        )
    }
}
