package matches.listing.viewmodel

/**
 * The row at the end of a list while its next page of profile ids loads; the screen shows a
 * loader for it.
 */
object ProfileIdMapper : ListItem
