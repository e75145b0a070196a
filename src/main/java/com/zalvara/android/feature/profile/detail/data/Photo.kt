package com.zalvara.android.feature.profile.detail.data

/**
 * One photo of a profile: the domain and the relative paths of each size.
 */
data class Photo(
    val domainName: String? = null,
    val large: String? = null,
    val small: String? = null,
    val medium: String? = null,
    val semiLarge: String? = null,
    val original: String? = null,
    val status: String? = null,
) {
    /** Whether this is the profile's main photo. */
    var isProfilePhoto: Boolean = false

    /** Full URL of the large image, or null. */
    val largeImage: String? get() = fullPath(large)

    /** Full URL of the medium image, or null. */
    val mediumImage: String? get() = fullPath(medium)

    /** Full URL of the small image, or null. */
    val smallImage: String? get() = fullPath(small)

    /** Full URL of the semi-large image, or null. */
    val semiLargeImage: String? get() = fullPath(semiLarge)

    /** Full URL of the original image, or null. */
    val originalImage: String? get() = fullPath(original)

    private fun fullPath(path: String?): String? = when {
        path.isNullOrBlank() -> null
        path.startsWith("http") || domainName.isNullOrBlank() -> path
        else -> domainName + path
    }
}
