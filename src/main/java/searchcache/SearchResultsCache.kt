package searchcache

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import java.util.concurrent.ConcurrentHashMap

/**
 * The backend's search id of each loaded page of a list type, kept while the app runs so the
 * refine screen can narrow the search the list came from.
 */
object SearchResultsCache {

    /** The search behind one page of a list. */
    data class SearchInfo(val searchId: String, val totalCount: Int = 0)

    private val searches = ConcurrentHashMap<String, SearchInfo>()

    fun putSearchInfo(profileType: ProfileTypeConstants, page: Int, info: SearchInfo) {
        searches[key(profileType, page)] = info
    }

    fun getSearchInfo(profileType: ProfileTypeConstants, page: Int): SearchInfo? = searches[key(profileType, page)]

    fun clear() = searches.clear()

    private fun key(profileType: ProfileTypeConstants, page: Int) = "${profileType.name}:$page"
}
