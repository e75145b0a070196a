package matches.listing.viewmodel

/**
 * The "view all" entry that closes a featured carousel holding more profiles than it shows.
 */
object ViewAllItem : ListItem
