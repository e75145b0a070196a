package com.zalvara.kmm.engagement.refine.data.repository

import apiresult.ApiError
import apiresult.ApiResult
import apiresult.SuccessResult
import com.zalvara.kmm.engagement.refine.data.repository.model.Facet
import com.zalvara.kmm.engagement.refine.data.repository.model.RefineResult
import com.zalvara.kmm.engagement.refine.data.repository.network.model.GetRefineResponseNetworkModel
import com.zalvara.kmm.refine.presentation.mapper.SelectionType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import memberauth.MemberLoginProvider
import refine.content.RefineNetworkApi

/**
 * The refine facets of the signed-in member's searches: [load] fetches them for a search key,
 * [update] refines the search by one facet group (an empty group clears every group) and loads
 * the facets of the refined search. Each set of facets loaded is sent on [refine].
 */
class RefineRepository(
    private val refineNetworkApi: RefineNetworkApi,
    private val memberLoginProvider: MemberLoginProvider,
) {
    private val loaded = MutableSharedFlow<RefineResult>(replay = 1)

    /** The facets loaded last, then each newer set. */
    val refine: Flow<RefineResult> = loaded

    suspend fun load(eventRef: String, searchKey: String): ApiResult<Unit> {
        val memberLogin = memberLoginProvider.getMemberLogin() ?: return notSignedIn()
        val result = refineNetworkApi.getRefine(memberLogin, eventRef, searchKey)
        if (result is SuccessResult) loaded.emit(result.data.toRefineResult())
        return result.map { }
    }

    suspend fun update(eventRef: String, searchKey: String, cluster: String, options: String): ApiResult<Unit> {
        val memberLogin = memberLoginProvider.getMemberLogin() ?: return notSignedIn()
        val result = refineNetworkApi.updateRefine(memberLogin, eventRef, searchKey, cluster, options)
        if (result !is SuccessResult) return result.map { }
        return load(eventRef, result.data.paginatorNetworkModel.key)
    }

    private fun notSignedIn(): ApiResult<Unit> = ApiError(code = 401, message = "No member is signed in")

    private fun GetRefineResponseNetworkModel.toRefineResult() = RefineResult(
        facets = facetGroups.map { group ->
            group.key to group.options.map { Facet(it.key, it.label, group.title, it.selected, it.count) }
        },
        selectionTypes = facetGroups.associate {
            it.key to if (it.selection == "single") SelectionType.SingleSelectionType else SelectionType.MultiSelectionType
        },
        paginator = paginatorNetworkModel,
    )
}
