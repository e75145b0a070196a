package lookup

import apiresult.SuccessResult
import app.http.headers.LookupApi
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.FamilyCategory

/**
 * [LookupRepository] over the app's lookup client: the family affluence texts are the lookup field
 * set `fd_affluence_description` ([LookupApi.getNorvaLio]).
 */
class LookupRepositoryImpl internal constructor(
    private val lookupApi: LookupApi,
) : LookupRepository {

    override suspend fun fetchFamilyCategory(): FamilyCategory? =
        (lookupApi.getNorvaLio() as? SuccessResult)?.data?.data?.get(AFFLUENCE_FIELD_SET)

    private companion object {
        const val AFFLUENCE_FIELD_SET = "fd_affluence_description"
    }
}
