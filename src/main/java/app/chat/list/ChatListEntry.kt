/*
 * Sealed chat list row type; every implementation exposes a string id.
 */
package app.chat.list

import matches.listing.viewmodel.ListItem

public sealed interface ChatListEntry : ListItem {
    val id: String
}
