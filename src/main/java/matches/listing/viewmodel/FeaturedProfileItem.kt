package matches.listing.viewmodel

/**
 * One featured (premium) profile in the featured carousel, by profile id.
 */
data class FeaturedProfileItem(val id: String) : ListItem
