package matcheslisting

import matches.listing.viewmodel.ListItem

/**
 * The row type of the matches listing adapter, which is the listing row type [ListItem] the view
 * model and the row delegates use.
 */
typealias MatchesListItem = ListItem
