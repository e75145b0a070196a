package untrack

import java.util.concurrent.ConcurrentHashMap

/**
 * [ICanProvideUntrackedProfileIds] kept in memory while the app runs: the ids already tracked per
 * event; a logout forgets them all.
 */
class TrackedProfileIdsStore : ICanProvideUntrackedProfileIds {

    private val tracked = ConcurrentHashMap<String, MutableSet<String>>()

    override fun getTrackedProfileIds(event: String): Set<String> = tracked[event]?.toSet() ?: emptySet()

    override fun addTrackedProfileIds(event: String, profileIds: List<String>) {
        tracked.getOrPut(event) { ConcurrentHashMap.newKeySet() }.addAll(profileIds)
    }

    override fun logout() {
        tracked.clear()
    }

    /** The launch step: the ids live in memory only, so there is nothing to load. */
    override fun process() = Unit
}
