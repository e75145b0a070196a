/*
 * Caches ProfileDto records through the BasicInfoDao queries, mapping them to and from stored
 * summaries. It offers one-shot suspend reads, blocking reads and flows that follow table changes.
 */
package profile.dao

import app.mapping.toDomainProfile
import app.mapping.toNetworkProfile
import app.profile.cache.BasicInfoDao
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import com.squareup.sqldelight.runtime.coroutines.asFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

/**
 * Left open so PhotoStatusProfileDataDao can extend it with photo-status queries.
 */
open class ProfileDataDaoImpl(
    private val queries: BasicInfoDao,
) : ProfileCache {

    override suspend fun getProfile(id: String): ProfileDto? {
        // asSuspend reads the first query result, so a missing row yields null rather than an
        // exception.
        return queries.getProfileSummary(id).asSuspend()?.toDomainProfile()
    }
    override suspend fun insertAll(profiles: List<ProfileDto>) {
        // One transaction keeps the whole list atomic.
        queries.transaction {
            profiles.forEach {
                queries.insertProfileSummary(it.toNetworkProfile())
            }
        }
    }


    override suspend fun   resolveProfileId(profileId: String): String? {
        // Returns the getBasicGender query value for this id, or null when no row matches.
        return queries.getBasicGender(profileId).asSuspend()
    }

    override fun observeProfile(id: String): Flow<ProfileDto?> {
        // asFlow re-emits whenever the underlying table changes, and each emission re-runs the
        // single-row read.
        return queries.getProfileSummary(id).asFlow()
            .map { it.executeAsOneOrNull()?.toDomainProfile() }
    }

    fun observeProfileById(id: String): Flow<ProfileDto> {
        return queries.getProfileSummary(id).asFlow()
            .map { it.executeAsOneOrNull()?.toDomainProfile() }
            .filterNotNull()
    }

    override fun saveProfile(profile: ProfileDto) {
        queries.transaction {
            queries.insertProfileSummary(profile.toNetworkProfile())
        }
    }

    fun findProfileById(id: String): ProfileDto? {
        // Runs synchronously on the calling thread, unlike getProfile.
        return queries.getProfileSummary(id).executeAsOneOrNull()?.toDomainProfile()
    }


    override suspend fun deleteAll() = queries.deleteAll()

}
