package refinenavigation

import com.zalvara.kmm.engagement.refine.data.repository.model.Facet

/** Where the refine flow goes next; the refine activity carries each out. */
sealed class RefineEvent {

    /** Pick one option of a group (its key and options). */
    data class SingleSelection(val facetGroup: Pair<String, List<Facet>>) : RefineEvent()

    /** Pick any options of a group (its key and options). */
    data class MultiSelection(val facetGroup: Pair<String, List<Facet>>) : RefineEvent()

    /** Close the refine screen; the list reloads refined. */
    object Done : RefineEvent()

    /** Leave as the back key does. */
    object Back : RefineEvent()

    /** Leave a group's page without applying it. */
    object Reset : RefineEvent()

    /** Refine by the group [facetsKey], to the options [facets] marks true. */
    data class ApplyFilters(val facetsKey: String, val facets: Map<String, Boolean>) : RefineEvent()
}
