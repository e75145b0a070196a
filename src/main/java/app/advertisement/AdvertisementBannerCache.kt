package app.advertisement

import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName

/**
 * Holds the advertisement banners last received, one per screen, for the app's run; the list and
 * profile banner inserters read them through [getBanner].
 */
object AdvertisementBannerCache {

    /** The advertisement banners per screen, in the order they were received. */
    data class Banners(val map: Map<ScreenName, AdvertisementBannerContent>?)

    @Volatile
    private var banner: Banners? = null

    /** The banners last saved, or null when none were. */
    fun getBanner(): Banners? = banner

    /** Replaces the held banners; null forgets them. */
    fun save(banners: Banners?) {
        banner = banners
    }
}
