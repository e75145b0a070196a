/*
 * Puts a Divider at the top of a non-empty list when the helper reports the live banner enabled.
 * It is skipped when the dismissed flag in in-memory storage is set.
 */
package profile.banner.insertion

import bannerhelper.BannerInsertionHelper
import storage.InMemoryLocalStorage
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import matches.listing.viewmodel.ListItem

class LiveBannerInserter(
    private val iBannerInsertionHelper: BannerInsertionHelper,
    private val inMemoryLocalStorage: InMemoryLocalStorage
) : LiveBannerInsertable {
    override suspend fun insertBanner(mainList: MutableList<ListItem>) {
        if (iBannerInsertionHelper.isLiveBannerEnabled() && mainList.isNotEmpty() &&
            !inMemoryLocalStorage.getBoolean(STORAGE_KEY_LIVE_BANNER_DISMISSED)
        ) {
            mainList.add(0, ProfileListBannerType.Divider)
        }
    }

    companion object {
        /**
         * The key under which the live banner's dismissed flag is read from in-memory storage.
         */
        private const val STORAGE_KEY_LIVE_BANNER_DISMISSED = "zalvaraLiveBannerDismissed"
    }
}
