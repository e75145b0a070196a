package refineselection

import com.zalvara.kmm.engagement.refine.data.repository.model.Facet

/** The options of the group being picked from, as ticked now. */
data class RefineSelectionState(
    val facets: List<Facet> = emptyList(),
    val showAllOption: Boolean = false,
)
