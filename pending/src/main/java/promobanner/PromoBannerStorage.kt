/*
 * Keeps the promo banner type as a string under one key and reads it back as the enum; the banner
 * counts as active for any type but NONE.
 */
package promobanner

import com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.utils.MyZalvaraPromoBannerType
import storage.InMemoryLocalStorage

class PromoBannerStorage(
    private val localStorage: InMemoryLocalStorage,
) : MyZalvaraPromoBannerStore {
    override fun isPromoBannerActive(): Boolean {
        return getPromoBannerType() != MyZalvaraPromoBannerType.NONE
    }

    override fun savePromoBannerType(bannerType: String?) {
        // A null type writes nothing, so any earlier saved type stays in place.
        bannerType?.let {
            localStorage.putString(KEY_MY_ZALVARA_PROMO_BANNER, it)
        }
    }

    override fun getPromoBannerType(): MyZalvaraPromoBannerType {
        val value = localStorage.getString(KEY_MY_ZALVARA_PROMO_BANNER)
        // An absent key falls back to NONE, while a stored string that names no enum constant
        // makes valueOf throw.
        return MyZalvaraPromoBannerType.valueOf(value ?: MyZalvaraPromoBannerType.NONE.name)
    }

    companion object {
        const val KEY_MY_ZALVARA_PROMO_BANNER = "my_zalvara_promo_banner"
    }
}
