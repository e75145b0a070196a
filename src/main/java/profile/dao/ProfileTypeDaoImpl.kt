/*
 * Caches profile entries grouped by a type name in one SQLDelight-backed table, mapping CacheEntry
 * objects to rows on the way in and rows back to CacheEntry on the way out. Bulk writes run inside
 * a transaction, so a delete and the inserts that follow it commit together. Readers can take a
 * one-off list of ids or a Flow that re-emits on each table change.
 */
package profile.dao

import com.squareup.sqldelight.runtime.coroutines.asFlow
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import app.profile.cache.ProfileTypeDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.mapping.toCacheEntry
import app.mapping.toCacheRecord
import entity.CacheEntry

class ProfileTypeDaoImpl(private val queries: ProfileTypeDao) : ProfileDataDao {
    override suspend fun insertAll(profiles: List<CacheEntry>) {
        // noEnclosing = false lets this join a caller's outer transaction instead of failing when
        // already nested.
        queries.transaction(noEnclosing = false) {
            for (profile in profiles) {
                queries.insert(profile.toCacheEntry())
            }
        }
    }

    /**
     * Deleting the type first and inserting in the same transaction means observers never see a
     * half-replaced set for that type.
     */
    override suspend fun replaceProfiles(profileType: ProfileTypeConstants, profiles: List<CacheEntry>) {
        queries.transaction(noEnclosing = false) {
            // The enum constant's name is the key stored in the table, so renaming a constant
            // orphans existing rows.
            queries.deleteByType(profileType.name)
            for (profile in profiles) {
                queries.insert(profile.toCacheEntry())
            }
        }
    }

    override suspend fun updateProfileTypes(profileid: String, profileTypes: List<String>) {
        // Runs without a transaction: it only deletes the listed types for this profile and
        // inserts nothing.
        queries.deleteByProfileIdAndTypes(profileid, profileTypes)
    }


    override suspend fun insertProfiles(profiles: List<CacheEntry>) {
        queries.transaction(noEnclosing = false) {
            // Clearing every row for the incoming ids first makes this a per-profile overwrite;
            // two entries sharing an id are both inserted afterwards.
            queries.deleteByProfileIds(profiles.map { it.profileId })
            for (profile in profiles) {
                queries.insert(profile.toCacheEntry())
            }
        }
    }

    override suspend fun deleteAllProfiles() {
        queries.deleteAllProfileTypes()
    }

    override suspend fun deleteProfilesByType(profileType: ProfileTypeConstants) {
        queries.deleteByType(profileType.name)
    }

    override fun getProfileIds(profileType: ProfileTypeConstants, limit: Int): List<String> {
        // limit is widened to Long because the generated query binds integer parameters as Long.
        return queries.getProfileIdsByTypeSince(profileType.name, limit.toLong()).executeAsList()
    }

    override fun observeProfiles(profileType: ProfileTypeConstants): Flow<List<CacheEntry>> {
        // asFlow emits the query again after each write to the table, and each emission re-runs it
        // and maps every row.
        return queries.getProfileTypesByType(profileType.name)
            .asFlow()
            .map { query ->
                query.executeAsList().map { it.toCacheRecord() }
            }
    }

    override suspend fun deleteAll() {
        queries.deleteAll()
    }
}
