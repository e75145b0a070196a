/*
 * Keeps the ticks of one facet group. LoadSelections stores the loaded facets and replaces the
 * state, and each later action rewrites the facet list while keeping showAllOption. submitAction
 * is the entry for SetFacets, which it turns into LoadSelections.
 */
package refineselection

import app.base.BaseViewModel
import com.zalvara.kmm.engagement.refine.data.repository.model.Facet
import dispatchers.AppCoroutineDispatchers
import refine.RefineAction

/** The ticks on a facet group's page: set from the loaded facets, then changed by the member. */
class RefineSelectionViewModel(
    dispatchers: AppCoroutineDispatchers,
) : BaseViewModel<RefineSelectionState, Unit, RefineAction>(RefineSelectionState(), dispatchers) {

    /** The facets as loaded, which Reset goes back to. */
    private var loaded = emptyList<Facet>()

    fun submitAction(action: RefineSelectionViewModelAction) {
        when (action) {
            is RefineSelectionViewModelAction.SetFacets -> add(RefineAction.LoadSelections(action.facets, action.showAllOption))
        }
    }

    override fun add(action: RefineAction) {
        // Read once, so each action works on the ticks current when it arrives. Example: with A
        // ticked, selecting B singly unticks A and ticks B, while selecting B in multi mode leaves
        // A ticked.
        val facets = state.value.facets
        when (action) {
            is RefineAction.LoadSelections -> {
                loaded = action.facets
                setState(RefineSelectionState(action.facets, action.showAllOption))
            }
            is RefineAction.SelectSingleSelection -> tick(facets.map { it.copy(selected = it.keyName == action.keyName) })
            is RefineAction.SelectMultiSelection -> tick(facets.map { if (it.keyName == action.keyName) it.copy(selected = true) else it })
            is RefineAction.UnselectMultiSelection -> tick(facets.map { if (it.keyName == action.keyName) it.copy(selected = false) else it })
            // Discards every change since the last load.
            RefineAction.ResetSelectionsAction -> tick(loaded)
            RefineAction.ClearSelectionsAction -> tick(facets.map { it.copy(selected = false) })
            // The pages have no search box.
            is RefineAction.FilterSelections -> Unit
        }
    }

    /**
     * copy keeps showAllOption.
     */
    private fun tick(facets: List<Facet>) = setState(state.value.copy(facets = facets))
}
