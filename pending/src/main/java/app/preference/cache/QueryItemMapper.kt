/*
 * Maps a nested item row to ProfileOptionData by converting its key with toId and ignoring the
 * parent column.
 */
package app.preference.cache

import database.ItemNestedRow
import keys.toId
import model.ProfileOptionData

fun ItemNestedRow.toQueryItem(): ProfileOptionData {
    return ProfileOptionData(
        id = id.toId(),
        uid = uid
    )
}
