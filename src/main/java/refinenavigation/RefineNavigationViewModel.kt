/*
 * Collects the repository's refine flow for the model's lifetime, turning each emission into
 * Loaded state and remembering its selection types. It maps page actions one-to-one onto events,
 * choosing between single and multi selection by the group's key.
 */
package refinenavigation

import app.base.BaseViewModel
import com.zalvara.kmm.engagement.refine.data.repository.RefineRepository
import com.zalvara.kmm.refine.presentation.mapper.SelectionType
import dispatchers.AppCoroutineDispatchers
import kotlinx.coroutines.launch

/**
 * The refine flow: each set of facets [refineRepository] loads becomes [RefineNavigationState.Loaded],
 * and the pages' actions become the [RefineEvent]s the refine activity carries out.
 */
class RefineNavigationViewModel(
    dispatchers: AppCoroutineDispatchers,
    private val refineRepository: RefineRepository,
) : BaseViewModel<RefineNavigationState, RefineEvent, RefineNavigationAction>(RefineNavigationState.Initial, dispatchers) {

    /**
     * Empty until the first emission, so a group opened before then is sent as MultiSelection.
     */
    private var selectionTypes = emptyMap<String, SelectionType>()

    init {
        viewModelScope.launch {
            refineRepository.refine.collect {
                selectionTypes = it.selectionTypes
                setState(RefineNavigationState.Loaded(it.facets, it.paginator))
            }
        }
    }

    override fun add(action: RefineNavigationAction) {
        when (action) {
            is RefineNavigationAction.OpenGroup -> sendEvent(
                if (selectionTypes[action.facetGroup.first] == SelectionType.SingleSelectionType) {
                    // Example: a key mapped to SingleSelectionType gives SingleSelection, while a
                    // key absent from the map or mapped to anything else gives MultiSelection.
                    RefineEvent.SingleSelection(action.facetGroup)
                } else {
                    RefineEvent.MultiSelection(action.facetGroup)
                }
            )
            is RefineNavigationAction.Apply -> sendEvent(RefineEvent.ApplyFilters(action.facetsKey, action.facets))
            RefineNavigationAction.Done -> sendEvent(RefineEvent.Done)
            RefineNavigationAction.Reset -> sendEvent(RefineEvent.Reset)
        }
    }
}
