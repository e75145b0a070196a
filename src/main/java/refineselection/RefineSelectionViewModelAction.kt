package refineselection

import com.zalvara.kmm.engagement.refine.data.repository.model.Facet

/** What the refine activity asks of [RefineSelectionViewModel]. */
sealed class RefineSelectionViewModelAction {

    /** Shows [facets] to pick from, with a "doesn't matter" option first when [showAllOption]. */
    data class SetFacets(val facets: List<Facet>, val showAllOption: Boolean) : RefineSelectionViewModelAction()
}
