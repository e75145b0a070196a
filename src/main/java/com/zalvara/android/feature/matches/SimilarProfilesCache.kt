package com.zalvara.android.feature.matches

import com.zalvara.android.data.network.models.MiniProfileData

/**
 * The profiles similar to the last one the member looked at, shared by every instance while the
 * app runs: profile details store them, the matches list shows them when the member comes back.
 */
class SimilarProfilesCache {

    fun putProfiles(profiles: List<MiniProfileData>) {
        synchronized(store) {
            store.clear()
            store.addAll(profiles)
            fresh = true
        }
    }

    /** At most [limit] of the stored profiles if they came after the last take, else null. */
    fun takeFresh(limit: Int): List<MiniProfileData>? = synchronized(store) {
        if (!fresh) null else getProfiles(limit).also { fresh = false }
    }

    /** At most [limit] of the stored profiles, or null when none are stored. */
    fun getProfiles(limit: Int): List<MiniProfileData>? = synchronized(store) {
        if (store.isEmpty()) null else store.take(limit)
    }

    fun clear() = synchronized(store) {
        store.clear()
        fresh = false
    }

    private companion object {
        val store = ArrayList<MiniProfileData>()
        var fresh = false
    }
}
