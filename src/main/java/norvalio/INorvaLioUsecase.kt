/*
 * Loads family category lookup data and exposes it; both values are nullable until loaded.
 */
package norvalio

import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.FamilyCategory

interface INorvaLioUsecase {
    suspend operator fun invoke()

    fun getFamilyCategory(): FamilyCategory?

    fun getAffluenceData(): Map<String, List<String>?>?
}
