package banner

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalvara.android.repo.auth.batch.BannerDataHolder
import com.zalvara.android.repo.auth.batch.PromotionalBannerData

/**
 * The banners the launch brings: the promotional banners, streamed to the screens that show
 * them, and the upgrade-to-premium banner of the member batch.
 */
class BannerRepo2 {
    private val promotional = MutableLiveData<PromotionalBannerData>()
    private val promotionalLayer = MutableLiveData<Boolean>()

    @Volatile
    private var upgradeBanner: BannerDataHolder? = null

    fun saveAndStreamData(data: PromotionalBannerData) {
        promotional.postValue(data)
    }

    fun promotionalBanners(): LiveData<PromotionalBannerData> = promotional

    fun save(holder: BannerDataHolder) {
        upgradeBanner = holder
    }

    fun getUpgradeBanner(): BannerDataHolder? = upgradeBanner

    /** Asks the screens to show the promotional layer once the banners are in. */
    fun loadPromotionalLayer() {
        promotionalLayer.postValue(promotional.value?.banners?.isNotEmpty() == true)
    }

    fun promotionalLayer(): LiveData<Boolean> = promotionalLayer
}
