package app.listing.items

import matches.listing.viewmodel.ListItem

/**
 * A row the member can dismiss from the matches list; RemoveDismissibleItems drops every such
 * row.
 */
interface DismissibleItem : ListItem
