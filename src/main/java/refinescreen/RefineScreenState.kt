package refinescreen

import com.zalvara.kmm.engagement.refine.data.repository.model.Facet

/** What the refine screen shows. */
sealed class RefineScreenState {

    object Loading : RefineScreenState()

    /** The facet groups of the search, each group's key with its options. */
    data class Content(val facets: List<Pair<String, List<Facet>>>) : RefineScreenState()

    data class Error(val message: String) : RefineScreenState()
}
