package app.profile.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import session.AuthSession
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.Paginator
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import app.profession.PagingData
import com.shaaditech.helpers.arch.Status

/**
 * Holds per-profile-type pagination, network status and refinement state.
 *
 * Paginators and total counts are kept in two tracks, unrefined and refined; the refinement flag
 * of a profile type ([isRefined]) decides which track is read and written.
 *
 * All state is cleared on [logout].
 */
class ProfilePagingStore : AuthSession {
    /** Paginators for unrefined query results, keyed by profile type. */
    private val unrefinedPaginators by lazy { mutableMapOf<ProfileTypeConstants, Paginator>() }

    /** Paginators for refined query results, keyed by profile type. */
    private val refinedPaginators by lazy { mutableMapOf<ProfileTypeConstants, Paginator>() }

    /** Observable network status per profile type. */
    private val statusLiveData by lazy { mutableMapOf<ProfileTypeConstants, MutableLiveData<Resource<Void>?>>() }

    /** Latest paginator total count stored for each profile type in the unrefined track. */
    private val unrefinedTotalCounts by lazy { mutableMapOf<ProfileTypeConstants, Int>() }

    /** Latest paginator total count stored for each profile type in the refined track. */
    private val refinedTotalCounts by lazy { mutableMapOf<ProfileTypeConstants, Int>() }

    /**
     * Per-profile refinement flag. `true` = the refined track is active. `false` (or absent) =
     * unrefined track.
     */
    private val profileRefinements by lazy { mutableMapOf<ProfileTypeConstants, Boolean>() }

    // ── Private helpers ────────────────────────────────────────────────────────────────────────

    /** Returns the correct counts map for the current refinement state of [profileType]. */
    private fun selectCounts(profileType: ProfileTypeConstants): MutableMap<ProfileTypeConstants, Int> =
        if (isRefined(profileType)) refinedTotalCounts else unrefinedTotalCounts

    /** Returns the correct paginator map for the current refinement state of [profileType]. */
    private fun selectPaginators(profileType: ProfileTypeConstants): MutableMap<ProfileTypeConstants, Paginator> =
        if (isRefined(profileType)) refinedPaginators else unrefinedPaginators

    /**
     * Removes the paginator state for [profileType] from **both** tracks.
     */
    private fun removeProfile(profileType: ProfileTypeConstants) {
        // Both tracks are cleared whatever the refinement flag is. Total counts and the flag
        // itself are kept, so getTotalCount still returns the last stored count.
        unrefinedPaginators.remove(profileType)
        refinedPaginators.remove(profileType)
    }

    // ── Public API ─────────────────────────────────────────────────────────────────────────────

    /**
     * Returns the stored total record count for [profileType], falling back to [listSize]
     * if no count has been stored yet.
     */
    fun getTotalCount(profileType: ProfileTypeConstants, listSize: Int): Int {
        // Only a missing entry falls back. A stored count of 0 is returned as 0.
        return selectCounts(profileType)[profileType] ?: listSize
    }

    /**
     * Returns a [PagingData] with the paginator key of [profileType] and [pageNumber], or `null`
     * if no paginator has been stored yet.
     */
    fun getPagingData(profileType: ProfileTypeConstants, pageNumber: Int): PagingData? {
        // The page number comes from the caller, not from the stored paginator.
        val paginator = selectPaginators(profileType)[profileType] ?: return null
        return PagingData(paginator.key, pageNumber)
    }

    /**
     * Returns the last [Resource] posted to [statusLiveData] for [profileType], or null.
     */
    fun getLatestResource(profileType: ProfileTypeConstants): Resource<Void>? {
        return statusLiveData[profileType]?.value
    }

    /** Returns the current [Status] for [profileType]; defaults to [Status.SUCCESS] if no entry exists. */
    fun getStatus(profileType: ProfileTypeConstants): Status {
        return statusLiveData[profileType]?.value?.status ?: Status.SUCCESS
    }

    /**
     * Returns the current [Status] for [profileType] **without** defaulting to [Status.SUCCESS].
     * Returns null when nothing has been posted for [profileType].
     */
    fun peekStatus(profileType: ProfileTypeConstants): Status? {
        return statusLiveData[profileType]?.value?.status
    }

    /**
     * Returns `true` if the active paginator for [profileType] is below its page limit,
     * meaning at least one more page can be fetched.
     */
    fun hasNextPage(profileType: ProfileTypeConstants): Boolean {
        // For example, page 3 with pageLimit 5 gives true and page 5 gives false. A missing
        // paginator gives false.
        return selectPaginators(profileType)[profileType]?.let { it.page < it.pageLimit } ?: false
    }

    /** Returns `true` if the current page for [profileType] is ≥ [pageNumber], i.e. [pageNumber] is already fetched. */
    fun hasPageBeyond(profileType: ProfileTypeConstants, pageNumber: Int): Boolean {
        return selectPaginators(profileType)[profileType]?.let { it.page >= pageNumber } ?: false
    }

    /**
     * Returns `true` if the refined track is currently active for [profileType].
     * Defaults to `false` when no entry exists.
     */
    fun isRefined(profileType: ProfileTypeConstants): Boolean {
        return profileRefinements[profileType] ?: false
    }

    /**
     * Returns a [PagingData] for the page that follows the last-fetched page for [profileType], or
     * null if no paginator has been stored yet.
     */
    fun getNextPagingData(profileType: ProfileTypeConstants): PagingData? {
        val paginator = selectPaginators(profileType)[profileType] ?: return null
        // For example, a last-fetched page of 2 yields PagingData(key, 3).
        return PagingData(paginator.key, paginator.page + 1)
    }

    /**
     * Stores [pageData] for [profileType] in the active track and records its total count.
     */
    fun storePage(profileType: ProfileTypeConstants, pageData: Paginator) {
        // Both lookups read the same refinement flag, so the paginator and its count always land
        // in the same track.
        selectPaginators(profileType)[profileType] = pageData
        selectCounts(profileType)[profileType] = pageData.totalCount
    }

    /**
     * Clears the paginator state of [profileType] in both tracks and posts a SUCCESS
     * [Resource] to its status, if one exists.
     */
    fun markSuccess(profileType: ProfileTypeConstants) {
        removeProfile(profileType)
        // Unlike postStatus, this posts nothing when no LiveData has been created for the type.
        statusLiveData[profileType]?.postValue(Resource.success<Void>(null))
    }

    /**
     * Replaces the active paginator for [profileType] with a copy whose pageLimit is 0.
     */
    fun resetPaginator(profileType: ProfileTypeConstants) {
        // With pageLimit 0, hasNextPage returns false for this type until a new page is stored.
        selectPaginators(profileType)[profileType]?.let { paginator ->
            paginator.copy(pageLimit = 0)?.let { paginatorCopy ->
                selectPaginators(profileType)[profileType] = paginatorCopy
            }
        }
    }

    /**
     * Sets the refinement flag for [profileType]. When false, also re-posts the current status.
     */
    fun setRefined(profileType: ProfileTypeConstants, refined: Boolean = true) {
        // Only the flag changes. Paginators and counts stay in their tracks, so reads switch to
        // the other track's stored state.
        profileRefinements[profileType] = refined
        // When no status exists, getStatus yields SUCCESS, so this posts SUCCESS and creates the
        // LiveData.
        if (!refined) {
            // Post a new Resource carrying only the current status
            postStatus(profileType, Resource(getStatus(profileType)))
        }
    }

    /**
     * Returns the current page number from the active paginator for [profileType], or 0.
     */
    fun getCurrentPage(profileType: ProfileTypeConstants): Int {
        return selectPaginators(profileType)[profileType]?.page ?: 0
    }

    /**
     * Posts [status] for [profileType] only if no status is currently set for it.
     */
    fun setStatusIfAbsent(profileType: ProfileTypeConstants, status: Resource<Void>) {
        // A null value counts as absent, as after resetProfile. postValue is applied later on the
        // main thread, so a status posted just before may not be seen here yet.
        if (peekStatus(profileType) == null) {
            postStatus(profileType, status)
        }
    }

    fun getOrCreateStatusLiveData(profileType: ProfileTypeConstants): LiveData<Resource<Void>?> {
        val existingData = statusLiveData[profileType]
        if (existingData != null) return existingData
        statusLiveData[profileType] = MutableLiveData<Resource<Void>?>()
        // The second call finds the entry just stored and returns it at the first check.
        return getOrCreateStatusLiveData(profileType)
    }

    fun postStatus(profileType: ProfileTypeConstants, response: Resource<Void>) {
        val statusLiveData = statusLiveData
        val existingData = statusLiveData[profileType]
        if (existingData != null) {
            existingData.postValue(response)
        } else {
            // After creation the recursive call takes the first branch, so the recursion goes at
            // most one level.
            getOrCreateStatusLiveData(profileType)
            postStatus(profileType, response)
        }
    }

    override fun logout() {
        unrefinedPaginators.clear()
        refinedPaginators.clear()
        // Observers still holding an earlier LiveData get no further posts, since later calls
        // create new instances.
        statusLiveData.clear()
        unrefinedTotalCounts.clear()
        refinedTotalCounts.clear()
        profileRefinements.clear()
    }

    /** Clears the paginator state of [profileType] in both tracks and posts a null status. */
    fun resetProfile(profileType: ProfileTypeConstants) {
        removeProfile(profileType)
        // Once delivered, a null value makes peekStatus return null and getStatus return SUCCESS.
        statusLiveData[profileType]?.postValue(null)
    }
}
