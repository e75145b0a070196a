package refinescreen

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.refine.data.repository.model.Facet
import com.zalvara.kmm.engagement.refine.data.repository.network.model.PaginatorNetworkModel

/** What the refine screen asks of [RefineViewModel]. */
sealed class RefineViewModelAction {

    /** Loads the facets of the search [searchKey]. */
    data class LoadScreen(val evtRef: String, val searchKey: String) : RefineViewModelAction()

    /** Shows the facets loaded for a list of [type]. */
    data class ApplyResult(
        val facets: List<Pair<String, List<Facet>>>,
        val paginator: PaginatorNetworkModel,
        val type: ProfileTypeConstants,
    ) : RefineViewModelAction()

    /** Refines the search by the group [facetsKey], to the options [facetsMap] marks true. */
    data class ApplyFacets(
        val searchLocationResultsKey: String,
        val evtRef: String,
        val facetsKey: String,
        val facetsMap: Map<String, Boolean>,
    ) : RefineViewModelAction()

    /** Takes every refinement off the search shown. */
    object Reset : RefineViewModelAction()
}
