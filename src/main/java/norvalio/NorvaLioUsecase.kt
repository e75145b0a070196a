/*
 * Fetches family categories once and caches them in two lazily created state flows. One holds the
 * raw category object; the other maps four fixed affluence keys to their lists. Both getters
 * return the cached values, which stay null until invoke has run.
 */
package norvalio

import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.FamilyCategory
import kotlinx.coroutines.flow.MutableStateFlow
import lookup.LookupRepository

class NorvaLioUsecase(
    private val lookupRepository: LookupRepository,
) : INorvaLioUsecase {
    private val affluenceDataFlow by lazy { MutableStateFlow<Map<String, List<String>?>?>(null) }
    private val familyCategoryFlow by lazy { MutableStateFlow<FamilyCategory?>(null) }

    override suspend fun invoke() {
        // Loaded once; later calls keep the cached values
        if (affluenceDataFlow.value != null) return
        val categories = lookupRepository.fetchFamilyCategory()
        val allowedCategories =
            mapOf(
                "elite" to categories?.elite,
                "aspiring" to categories?.aspiring,
                "high" to categories?.high,
                "middle" to categories?.middle,
            )
        // After the first call this map is non-null even when the fetch returned null, so that
        // case is not fetched again.
        affluenceDataFlow.value = allowedCategories
        familyCategoryFlow.value = categories
    }

    override fun getFamilyCategory(): FamilyCategory? = familyCategoryFlow.value

    override fun getAffluenceData(): Map<String, List<String>?>? = affluenceDataFlow.value
}
