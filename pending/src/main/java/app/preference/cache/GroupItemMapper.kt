/*
 * Maps a nested group row to ProfileOptionData by converting its key with toId and ignoring the
 * parent column.
 */
package app.preference.cache

import database.GroupNestedRow
import keys.toId
import model.ProfileOptionData

fun GroupNestedRow.toGroupItem(): ProfileOptionData {
    return ProfileOptionData(
        id = id.toId(),
        uid = uid
    )
}
