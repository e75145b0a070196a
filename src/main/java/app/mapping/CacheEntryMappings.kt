package app.mapping

import app.profile.cache.ProfileTypeDaoModel
import entity.CacheEntry

/**
 * Every field copies across unchanged, CacheEntry.id becoming the row id.
 */
fun CacheEntry.toCacheEntry(): app.profile.cache.ProfileTypeDaoModel =
    app.profile.cache.ProfileTypeDaoModel(
        id = id,
        type = type,
        profileId = profileId,
        refined = refined,
        date = date
    )

/**
 * Maps a [ProfileTypeDaoModel] to [CacheEntry].
 */
fun ProfileTypeDaoModel.toCacheRecord(): CacheEntry {
    return CacheEntry(
        type = type,
        profileId = profileId,
        refined = refined
    ).apply {
        // Set after construction so the record still carries the model's id and date.
        id = this@toCacheRecord.id
        date = this@toCacheRecord.date
    }
}
