package app.mapping

import app.profile.cache.ProfileTypeDaoModel
import entity.CacheEntry

/**
 * CacheEntry.id becomes profileTypeId; the other fields copy across unchanged.
 */
fun CacheEntry.toCacheEntry(): app.profile.cache.ProfileTypeDaoModel =
    app.profile.cache.ProfileTypeDaoModel(
        profileTypeId = id,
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
        // Set after construction so the record still carries the model's profileTypeId and date.
        id = this@toCacheRecord.profileTypeId
        date = this@toCacheRecord.date
    }
}
