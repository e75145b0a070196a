package com.zalvara.android.feature.advertisement_banner.data.advertisemen_banner.model

/**
 * What tapping an advertisement banner opens: a form, an external link or a native screen. The
 * constants match the shared AdBannerType by name, which is how the two are converted.
 */
enum class Type {
    FORM,
    EXTERNAL_LINK,
    NATIVE;

    companion object {
        /** The constant named [type] in any letter case; throws when none matches. */
        fun getType(type: String): Type = valueOf(type.uppercase())
    }
}
