package promobanner

import com.zalvara.android.feature.dashboard.my_zalvara_promo_banner.utils.MyZalvaraPromoBannerType

/** Store for My Zalvara promo banner state. */
interface MyZalvaraPromoBannerStore {
    /** Whether promo banner should be shown in My Zalvara. */
    fun isPromoBannerActive(): Boolean

    /** Save promo banner type (ignored when null). */
    fun savePromoBannerType(bannerType: String?)

    /** Get promo banner type (defaults to NONE if not set). */
    fun getPromoBannerType(): MyZalvaraPromoBannerType
}
