/*
 * Contract for placing profile cards into a caller's list, changing that list in place.
 */
package app.completeprofile

import matches.listing.viewmodel.ListItem

interface CompleteProfileCardsInserter {
    suspend fun insertAll(initialList: MutableList<ListItem>)
}
