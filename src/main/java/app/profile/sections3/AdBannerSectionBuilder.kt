/*
 * Reads the banner the provider holds now and, when it has an image, turns it into a section. The
 * section's properties hold the banner's image, link, brand, type, campaign and screen name under
 * SectionPropertiesKeys names, and its only data row is the image.
 */
package app.profile.sections3

import app.profile.feed.DataSourceProvider
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionPropertiesKeys

/**
 * Builds the "adBannerSection" of a profile page from the banner the provider holds for profile
 * pages; without a banner image there is no section.
 */
class AdBannerSectionBuilder(
    private val sectionName: String = "adBannerSection"
) {
    fun build(provider: DataSourceProvider, profile: ProfileResponseModel?): Section2? {
        if (profile == null) return null
        val banner = provider.getDataSource()
        val image = banner.image
        // Blank counts as absent: an image of only spaces returns null even when the rest of the
        // banner is filled.
        if (image.isNullOrBlank()) return null
        // A missing link, brand or campaign becomes an empty string, so every key is always
        // present. Type and screen name are sent as their `name`.
        val properties = mapOf(
            SectionPropertiesKeys.IMAGE.keyName to image,
            SectionPropertiesKeys.LINK.keyName to banner.link.orEmpty(),
            SectionPropertiesKeys.BRAND.keyName to banner.thirdPartyName.orEmpty(),
            SectionPropertiesKeys.TYPE.keyName to banner.type.name,
            SectionPropertiesKeys.CAMPAIGN.keyName to banner.campaign.orEmpty(),
            SectionPropertiesKeys.SCREEN_NAME.keyName to banner.screenName.name
        )
        return Section2(
            section = sectionName,
            properties = properties,
            data = listOf(SectionData(value = image)),
            profileId = profile.account.profileId
        )
    }
}
