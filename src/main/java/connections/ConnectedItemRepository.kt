package connections

import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import java.util.concurrent.ConcurrentHashMap

/**
 * The profiles the member has connected with from the matches list during this run; a cancel
 * takes a profile out again.
 */
class ConnectedItemRepository {
    private val ids: MutableSet<String> = ConcurrentHashMap.newKeySet()

    fun add(profileId: ProfileId) {
        ids.add(profileId.id)
    }

    fun remove(profileId: ProfileId) {
        ids.remove(profileId.id)
    }

    /** How many profiles the member has connected with in this run. */
    val count: Int get() = ids.size
}
