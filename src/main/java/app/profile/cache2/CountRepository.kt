package app.profile.cache2

import app.session.LogoutListener
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import java.util.concurrent.ConcurrentHashMap

/**
 * Process-wide store of the last profile count the search API gave for each profile-list type.
 * Cleared on logout.
 */
object CountRepository : LogoutListener {

    private val counts = ConcurrentHashMap<ProfileTypeConstants, ProfileCount>()

    fun updateCount(profileType: ProfileTypeConstants, count: ProfileCount) {
        counts[profileType] = count
    }

    /** The stored count, or null when no list of this type has loaded yet. */
    fun getCount(profileType: ProfileTypeConstants): ProfileCount? = counts[profileType]

    override fun logout() {
        counts.clear()
    }
}
