package matches.listing.viewmodel

/**
 * Marker for anything that can sit as a row in a listing or profile-page adapter list.
 */
interface ListItem
