/*
 * Starts repository calls for loading, applying and resetting refinements, keeping the event
 * reference and search key that Reset reuses. ApplyResult is the only action that shows content.
 * Each call touches state only when it fails, replacing the state with Error.
 */
package refinescreen

import apiresult.ApiResult
import apiresult.SuccessResult
import app.base.BaseViewModel
import com.zalvara.kmm.engagement.refine.data.repository.RefineRepository
import dispatchers.AppCoroutineDispatchers
import kotlinx.coroutines.launch

/**
 * The refine screen's facet groups: loads them and refines the search through [refineRepository];
 * what is loaded comes back through the navigation view model as [RefineViewModelAction.ApplyResult].
 */
class RefineViewModel(
    dispatchers: AppCoroutineDispatchers,
    private val refineRepository: RefineRepository,
) : BaseViewModel<RefineScreenState, Unit, RefineViewModelAction>(RefineScreenState.Loading, dispatchers) {

    private var evtRef = ""
    /**
     * Both stay empty until LoadScreen and ApplyResult set them, so an earlier Reset sends empty
     * strings.
     */
    private var searchKey = ""

    override fun add(action: RefineViewModelAction) {
        when (action) {
            is RefineViewModelAction.LoadScreen -> {
                evtRef = action.evtRef
                call { refineRepository.load(action.evtRef, action.searchKey) }
            }
            is RefineViewModelAction.ApplyResult -> {
                searchKey = action.paginator.key
                setState(RefineScreenState.Content(action.facets))
            }
            is RefineViewModelAction.ApplyFacets -> call {
                // Example: {a=true, b=false, c=true} gives "a,c" in the map's iteration order, and
                // with nothing true the options are empty.
                val options = action.facetsMap.filterValues { it }.keys.joinToString(",")
                refineRepository.update(action.evtRef, action.searchLocationResultsKey, action.facetsKey, options)
            }
            RefineViewModelAction.Reset -> call { refineRepository.update(evtRef, searchKey, "", "") }
        }
    }

    private fun call(block: suspend () -> ApiResult<Unit>) {
        viewModelScope.launch {
            val result = block()
            // A null message becomes an empty one.
            if (result !is SuccessResult) setState(RefineScreenState.Error(result.message.orEmpty()))
        }
    }
}
