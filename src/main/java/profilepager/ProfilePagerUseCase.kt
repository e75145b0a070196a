package profilepager

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData2
import kotlinx.coroutines.flow.Flow
import matches.listing.viewmodel.ListItem

/**
 * Pages one profile list for a listing screen: [start] picks the list, the other calls load,
 * reload or reset it, and [getProfileIdsForSpecifiedType] streams its profile ids.
 */
interface ProfilePagerUseCase {
    /** Picks the list to page; nothing is fetched until a load call. */
    fun start(profileType: ProfileTypeConstants, locationNearMeData: LocationNearMeData2?)

    /** The ids of the picked list, as they are stored, each time they change. */
    fun getProfileIdsForSpecifiedType(): Flow<List<ListItem>>

    /** Loads the first page again, replacing the stored list. */
    suspend fun refresh()

    /** Drops the stored list, then loads the first page. */
    suspend fun reload()

    /** Loads the page after the last one loaded, or the first when none is. */
    suspend fun loadNextPage()

    /** Loads the items shown beside the list (the featured profiles of the matches list). */
    suspend fun loadConditionalItems()

    /** Tries the last load again. */
    suspend fun retry()

    /** Clears the refine filter state of the list. */
    suspend fun reset()

    /** Drops the stored rows of the list so the next load starts clean. */
    suspend fun sync()

    /** Turns the most-preferred (more matches) toggle on or off and reloads the matches. */
    suspend fun toggleMoreMatches(enabled: Boolean)

    /** The stored featured profile ids, at most 21. */
    suspend fun getFeaturedProfileIds(): List<String>
}
