/*
 * Maps a nested section row to ProfileOptionData by converting its key with toId and ignoring the
 * parent column.
 */
package app.preference.cache

import database.SectionNestedRow
import keys.toId
import model.ProfileOptionData

fun SectionNestedRow.toSectionItem(): ProfileOptionData {
    return ProfileOptionData(
        id = id.toId(),
        uid = uid
    )
}
