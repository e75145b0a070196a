/*
 * Adapts banner sources to the BannerInsertionHelper and DataSourceProvider contracts. Carousel
 * items come from BannerRepo, with raw profile banners rebuilt in the shared ProfileListBannerType
 * form. Ad banners come from AdvertisementBannerCache and are re-keyed by screen, and the
 * live-banner flag reads the experiment on each call. The active screen is held in companion state
 * that is set from outside, so all instances report the same screen.
 */
package app.matches

import app.advertisement.AdvertisementBannerCache
import app.profession.AdBannerData
import app.profession.BannerMap
import bannerhelper.BannerInsertionHelper
import matches.listing.viewmodel.ListItem
import com.zalvara.android.data.network.models.BannerProfileData
import com.zalvara.android.data.network.models.UpgradeBannerData
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.AdvertisementBannerContent
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.ScreenName
import com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model.Type
import com.zalvara.android.feature.matches.revamp.data.BannerRepo
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType.BannerProfileData.BannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.AdBannerType
import com.zalvara.kmm.engagement.profile.data.repository.model.ScreenNameForAdBanner
import app.profile.feed.DataSourceProvider
import javax.inject.Provider

/**
 * Bridge adapter: BannerRepo / ExperimentBucket / cached advertisement banner → BannerInsertionHelper interface.
 */
class BannerInsertionHelperPort(
    private val bannerRepo: BannerRepo,
    private val zalvaraLiveExperiment: Provider<ExperimentBucket>,
) : BannerInsertionHelper, DataSourceProvider {

    /**
     * currentScreen is one static field for the whole process: the last setCurrentScreen call
     * applies to every instance, and it stays null until it is first set.
     */
    companion object {
        private var currentScreen: ScreenName? = null

        /**
         * Sets the active ad screen context.
         */
        fun setCurrentScreen(screen: ScreenName?) {
            currentScreen = screen
        }
    }

    /**
     * A null result from the repo stays null; UpgradeBannerData becomes Placeholder, and items of
     * any other type pass through unchanged.
     */
    override suspend fun getPremiumCarouselItems(): List<ListItem>? =
        bannerRepo.invokeAsync()?.map { profile ->
            when (profile) {
                is BannerProfileData -> ProfileListBannerType.BannerProfileData(
                    toBannerType(profile.banner_type),
                    profile.action_date_uts,
                    profile.contact_partial,
                    profile.memberlogin,
                    profile.username,
                    profile.display_name,
                    profile.first_name,
                    profile.last_name,
                    profile.gender,
                    profile.photo_status,
                    profile.photograph_medium_img_path,
                )
                is UpgradeBannerData -> ProfileListBannerType.Placeholder
                else -> profile
            }
        }

    override fun currentScreenName(): ScreenNameForAdBanner? =
        currentScreen?.toScreenNameForAdBanner()

    /**
     * Only bucket B enables live banners; the provider is asked again on each call rather than
     * once at construction.
     */
    override fun isLiveBannerEnabled(): Boolean =
        zalvaraLiveExperiment.get() == ExperimentBucket.B

    // region helpers

    private fun Type.toAdBannerType(): AdBannerType =
        AdBannerType.valueOf(name)

    /**
     * Maps by enum constant name, so both enums must share names; an unmatched name makes valueOf
     * throw IllegalArgumentException.
     */
    private fun ScreenName.toScreenNameForAdBanner(): ScreenNameForAdBanner =
        ScreenNameForAdBanner.valueOf(name)

    /**
     * Matches on the BannerType's value string, not its name; if nothing matches, first throws
     * NoSuchElementException.
     */
    private fun toBannerType(value: String): BannerType =
        BannerType.values().first { it.value == value }

    private fun AdvertisementBannerContent.toAdBannerData(): AdBannerData =
        AdBannerData(
            image,
            link,
            thirdPartyName,
            screenName.toScreenNameForAdBanner(),
            type.toAdBannerType(),
            campaign,
            nativeLink,
        )

    // endregion

    override fun getDataSource(): AdBannerData =
        adBannerData()?.banners?.get(ScreenNameForAdBanner.PROFILE) ?: AdBannerData(null, null, null, ScreenNameForAdBanner.PROFILE, AdBannerType.NATIVE, null, null)

    /**
     * A null or empty cache map gives null rather than an empty BannerMap, and getDataSource then
     * replaces that with an all-null NATIVE banner for PROFILE. The LinkedHashMap keeps entries in
     * the cache's iteration order.
     */
    override fun adBannerData(): BannerMap? {
        val map = AdvertisementBannerCache.getBanner()?.map
        if (!map.isNullOrEmpty()) {
            val bannerMap = LinkedHashMap<ScreenNameForAdBanner, AdBannerData>()
            for ((key, value) in map) {
                bannerMap[key.toScreenNameForAdBanner()] = value.toAdBannerData()
            }
            return BannerMap(bannerMap)
        }
        return null
    }
}
