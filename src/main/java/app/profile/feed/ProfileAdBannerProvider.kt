package app.profile.feed

import app.profession.AdBannerData
import bannerhelper.BannerInsertionHelper
import com.zalvara.kmm.engagement.profile.data.repository.model.AdBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ScreenNameForAdBanner

/**
 * [DataSourceProvider] for the profile page: the advertisement banner the banner helper holds for
 * the PROFILE screen. Without one it gives a banner with no image, for which the page shows no
 * banner section.
 */
class ProfileAdBannerProvider(
    private val bannerInsertionHelper: BannerInsertionHelper,
) : DataSourceProvider {

    override fun getDataSource(): AdBannerData =
        bannerInsertionHelper.adBannerData()?.banners?.get(ScreenNameForAdBanner.PROFILE)
            ?: AdBannerData(null, null, null, ScreenNameForAdBanner.PROFILE, AdBannerType.NATIVE, null, null)
}
