/*
 * Holds paging progress per profile type in two parallel sets of maps, plain and refined, plus one
 * StateFlow per type carrying the last page result. The refined flag for a type decides which
 * page-data and list-size maps the getters and storePageData use, so setRefined must be called
 * before storing or reading data meant for that mode. Page requests are built from the cached page
 * key and current page. logout empties every map.
 */
package app.profile.cache2

import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import app.profession.PageData
import app.profession.PagingData
import apiresult.ApiResult
import apiresult.SuccessResult
import app.session.LogoutListener
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

object ProfilePagingCache : LogoutListener {
    private val pageData by lazy { mutableMapOf<ProfileTypeConstants, PageData>() }
    private val refinedPageData by lazy { mutableMapOf<ProfileTypeConstants, PageData>() }
    /**
     * One flow per type, shared by both modes and created lazily with a success value.
     */
    private val pageStates by lazy { mutableMapOf<ProfileTypeConstants, MutableStateFlow<ApiResult<Unit>>>() }
    private val listSizes by lazy { mutableMapOf<ProfileTypeConstants, Int>() }
    private val refinedListSizes by lazy { mutableMapOf<ProfileTypeConstants, Int>() }
    private val refinedFlags by lazy { mutableMapOf<ProfileTypeConstants, Boolean>() }

    /**
     * On a miss the recursive call finds the flow just inserted, so it recurses only once.
     */
    fun observePageState(profileType: ProfileTypeConstants): StateFlow<ApiResult<Unit>> {
        val stateFlow = pageStates[profileType]
        return if (stateFlow != null) {
            stateFlow
        } else {
            // Create the state holder on first access, then return it
            pageStates[profileType] = MutableStateFlow(SuccessResult(Unit))
            observePageState(profileType)
        }
    }

    /**
     * Because the flow is created first, a value emitted before anyone observes is still held for
     * later collectors.
     */
    fun emitPageState(profileType: ProfileTypeConstants, response: ApiResult<Unit>) {
        val stateFlow = pageStates[profileType]
        if (stateFlow != null) {
            stateFlow.value = response
        } else {
            observePageState(profileType)
            emitPageState(profileType, response)
        }
    }

    /**
     * A result of 0 means no page data is stored for the current mode.
     */
    fun getCurrentPage(profileType: ProfileTypeConstants): Int {
        return pageDataMapFor(profileType)[profileType]?.currentPage ?: 0
    }

    fun getListSize(profileType: ProfileTypeConstants, defaultSize: Int): Int {
        return listSizeMapFor(profileType)[profileType] ?: defaultSize
    }

    fun createPageRequest(profileType: ProfileTypeConstants, pageNumber: Int): PagingData? {
        val cachedPageData = pageDataMapFor(profileType)[profileType]
        return cachedPageData?.run {
            PagingData(
                pageKey = key,
                pageToLoad = pageNumber
            )
        }
    }

    fun getPageResponse(profileType: ProfileTypeConstants): ApiResult<Unit> {
        return pageStates[profileType]?.value ?: SuccessResult(Unit)
    }

    fun getPageState(profileType: ProfileTypeConstants): State {
        return pageStates[profileType]?.value?.state ?: State.SUCCESS
    }

    override fun logout() {
        pageData.clear()
        refinedPageData.clear()
        pageStates.clear()
        listSizes.clear()
        refinedListSizes.clear()
        refinedFlags.clear()
    }

    private fun listSizeMapFor(profileType: ProfileTypeConstants): MutableMap<ProfileTypeConstants, Int> {
        return if (isRefined(profileType)) refinedListSizes else listSizes
    }

    private fun pageDataMapFor(profileType: ProfileTypeConstants): MutableMap<ProfileTypeConstants, PageData> {
        return if (isRefined(profileType)) refinedPageData else pageData
    }

    /**
     * True while pages remain: currentPage 2 of totalPages 3 gives true, 3 of 3 gives false, and
     * nothing cached gives false.
     */
    fun hasNextPage(profileType: ProfileTypeConstants): Boolean {
        val cachedPageData = pageDataMapFor(profileType)[profileType]
        return (cachedPageData != null) && (cachedPageData.currentPage < cachedPageData.totalPages)
    }

    /**
     * currentPage 2 makes page 2 true and page 3 false.
     */
    fun hasPage(profileType: ProfileTypeConstants, page: Int): Boolean {
        val cachedPageData = pageDataMapFor(profileType)[profileType]
        return (cachedPageData != null) && (cachedPageData.currentPage >= page)
    }

    fun isRefined(profileType: ProfileTypeConstants) = refinedFlags[profileType] ?: false

    /**
     * Returns null when no page data is cached; otherwise pageToLoad is currentPage plus one with
     * the cached key.
     */
    fun createNextPageRequest(profileType: ProfileTypeConstants): PagingData? {
        val cachedPageData = pageDataMapFor(profileType)[profileType]
        return cachedPageData?.run {
            PagingData(
                pageKey = key,
                pageToLoad = (currentPage + 1)
            )
        }
    }

    fun storePageData(profileType: ProfileTypeConstants, pageData: PageData) {
        pageDataMapFor(profileType)[profileType] = pageData
        listSizeMapFor(profileType)[profileType] = pageData.listSize
    }

    /**
     * Clears both modes regardless of the refined flag, unlike the mode-selecting helpers.
     */
    private fun removePageData(profileType: ProfileTypeConstants) {
        this.pageData.remove(profileType)
        this.refinedPageData.remove(profileType)
    }

    /**
     * Only resets a flow that already exists; it does not create one.
     */
    fun resetPageState(profileType: ProfileTypeConstants) {
        removePageData(profileType)
        pageStates[profileType]?.value = SuccessResult(Unit)
    }

    // Resets the cached current page to 0
    fun clearRefinement(profileType: ProfileTypeConstants) {
        // Keeps the key and totals, so the next request loads page 1 of the same key; the refined
        // flag itself is not changed.
        val cachedPageData = pageDataMapFor(profileType)[profileType]
        cachedPageData
            ?.copy(currentPage = 0)
            ?.let { copiedPageData ->
                pageDataMapFor(profileType)[profileType] = copiedPageData
            }
    }

    fun setRefined(profileType: ProfileTypeConstants, refined: Boolean = true) {
        refinedFlags[profileType] = refined
        // Turning refinement off writes the current response back into the flow, creating it with
        // a success value if it is missing.
        if (!refined) emitPageState(profileType, getPageResponse(profileType))
    }
}
