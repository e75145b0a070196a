package refinenavigation

import com.zalvara.kmm.engagement.refine.data.repository.model.Facet
import com.zalvara.kmm.engagement.refine.data.repository.network.model.PaginatorNetworkModel

/** The refine flow's state: nothing loaded yet, or the facets of the search and its paginator. */
sealed class RefineNavigationState {

    object Initial : RefineNavigationState()

    data class Loaded(
        val facets: List<Pair<String, List<Facet>>>,
        val paginator: PaginatorNetworkModel,
    ) : RefineNavigationState()
}
