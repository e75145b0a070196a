package refine

import com.zalvara.kmm.engagement.refine.data.repository.model.Facet

/**
 * Actions driving selection on a refine screen, each single or multi selection addressed by its
 * keyName.
 */
sealed class RefineAction {

    data class SelectSingleSelection(val keyName: String) : RefineAction()

    data class SelectMultiSelection(val keyName: String) : RefineAction()

    data class UnselectMultiSelection(val keyName: String) : RefineAction()

    /**
     * showAllOption is carried alongside the loaded facets so the reducer can decide whether to
     * offer an all entry.
     */
    data class LoadSelections(val facets: List<Facet>, val showAllOption: Boolean) : RefineAction()

    object ResetSelectionsAction : RefineAction()

    data class FilterSelections(val searchKey: String) : RefineAction()

    object ClearSelectionsAction : RefineAction()
}
