package profiledb

/**
 * A profile's small picture and the photo status that decides whether it may be shown.
 */
data class PhotoIcon(
    val profileId: String,
    val imageUrl: String? = null,
    val photoStatus: String? = null,
)
