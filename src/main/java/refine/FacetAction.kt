/*
 * Actions a facet filter screen can emit: reset, a filtered result, or cancellation restoring
 * facets.
 */
package refine

import com.zalvara.kmm.engagement.refine.data.repository.model.Facet

sealed class FacetAction {

    object ResetFacetsAction : FacetAction()

    data class FacetsFiltered(val filteredFacets: List<Facet>) : FacetAction()

    data class FacetFilterCancelled(val facets: List<Facet>) : FacetAction()
}
