package profiledb

/**
 * A profile of a list as a row of icons shows it: id, name and picture.
 */
data class ProfileIcon(
    val profileId: String,
    val displayName: String? = null,
    val imageUrl: String? = null,
)
