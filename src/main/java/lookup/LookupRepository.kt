package lookup

import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.FamilyCategory

/**
 * Lookup data the profile sections need: the texts that describe each family affluence level.
 */
interface LookupRepository {
    /** The affluence texts per level, or null when they cannot be loaded. */
    suspend fun fetchFamilyCategory(): FamilyCategory?
}
