package bannerhelper

import app.profession.BannerMap
import com.zalvara.kmm.engagement.profile.data.repository.model.ScreenNameForAdBanner
import matches.listing.viewmodel.ListItem

/**
 * What the list banner inserters read: the banner items placed between profiles, the screen the
 * advertisement is for and the advertisement banners, and whether the live banner is on.
 */
interface BannerInsertionHelper {
    /** The banner items to place between profiles, or null when there are none. */
    suspend fun getPremiumCarouselItems(): List<ListItem>?

    /** The screen the next advertisement is for, or null when none is set. */
    fun currentScreenName(): ScreenNameForAdBanner?

    /** The advertisement banners per screen, or null when none are cached. */
    fun adBannerData(): BannerMap?

    fun isLiveBannerEnabled(): Boolean
}
