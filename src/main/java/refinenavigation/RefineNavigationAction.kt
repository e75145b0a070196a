package refinenavigation

import com.zalvara.kmm.engagement.refine.data.repository.model.Facet

/** What the refine pages ask of [RefineNavigationViewModel]. */
sealed class RefineNavigationAction {

    /** Open a facet group (its key and options) to pick from. */
    data class OpenGroup(val facetGroup: Pair<String, List<Facet>>) : RefineNavigationAction()

    data class Apply(val facetsKey: String, val facets: Map<String, Boolean>) : RefineNavigationAction()

    object Done : RefineNavigationAction()

    object Reset : RefineNavigationAction()
}
