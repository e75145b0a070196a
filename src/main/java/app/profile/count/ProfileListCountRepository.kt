package app.profile.count

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds the count shown for each profile list (total and new since last seen), as the list
 * loads report it and as profile actions take profiles out of a list.
 */
class ProfileListCountRepository {

    private val counts = ConcurrentHashMap<ProfileTypeConstants, ProfileListCount>()

    /** The stored count, or null when no list of this type has reported one yet. */
    fun getCount(profileType: ProfileTypeConstants): ProfileListCount? = counts[profileType]

    fun setCount(profileType: ProfileTypeConstants, count: ProfileListCount) {
        counts[profileType] = count
    }

    /** Replaces the stored count with the one a list load reported. */
    fun updateListCount(profileType: ProfileTypeConstants, count: ProfileListCount) {
        setCount(profileType, count)
    }

    /**
     * One profile has left the list (blocked, reported, shortlisted away): the total drops by
     * one, never below zero, and the new-count is capped at the total.
     */
    fun updateCount(profileType: ProfileTypeConstants) {
        counts.computeIfPresent(profileType) { _, current ->
            val total = (current.count - 1).coerceAtLeast(0)
            current.copy(count = total, deltaCount = current.deltaCount.coerceAtMost(total))
        }
    }
}
