package entity

import date.DateProvider

/**
 * One profile of a cached profile list: the list [type] it was shown in, its [profileId] and
 * whether it was [refined] out. [id] keys the row (one row per type and profile, so saving the
 * same profile into the same list again replaces its row) and [date] orders the rows of a list.
 */
data class CacheEntry(
    val type: String,
    val profileId: String,
    val refined: Boolean,
) {
    var id: String = keyOf(type, profileId)

    var date: Long = 0L

    /**
     * Gives the row its key and a [date] of now plus [position], so the rows of one save read
     * back in the order they were saved.
     */
    fun stamp(position: Int, dateProvider: DateProvider) {
        id = keyOf(type, profileId)
        date = dateProvider.now() + position
    }

    private companion object {
        fun keyOf(type: String, profileId: String): String = "$type:$profileId"
    }
}
