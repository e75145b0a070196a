/*
 * Keeps the near-me locality and manual flag in InMemoryLocalStorage under two fixed keys. Saving
 * writes both values. Loading reads both back and rebuilds NearMeUIData, treating a missing or
 * blank locality as nothing saved.
 */
package app.profile.cache2

import storage.InMemoryLocalStorage
import com.zalvara.kmm.engagement.profile.data.repository.network.model.NearMeUIData

class NearMeLocalStore(
    private val inMemoryLocalStorage: InMemoryLocalStorage
) : NearMeStore {

    companion object {
        private const val KEY_LOADED_LOCALITY = "near_me_loaded_locality"
        private const val KEY_IS_MANUAL = "near_me_is_manual"
    }

    override fun saveNearMe(nearMeUIData: NearMeUIData) {
        inMemoryLocalStorage.putString(KEY_LOADED_LOCALITY, nearMeUIData.loadedLocality)
        inMemoryLocalStorage.putBoolean(KEY_IS_MANUAL, nearMeUIData.isManual)
    }

    override fun loadNearMe(): NearMeUIData? {
        val loadedLocality = inMemoryLocalStorage.getString(KEY_LOADED_LOCALITY)
        val isManual = inMemoryLocalStorage.getBoolean(KEY_IS_MANUAL)

        // A blank locality discards the stored flag too. For example, saving "  " with isManual
        // true later loads as null.
        return if (loadedLocality.isNullOrBlank()) {
            null
        } else {
            NearMeUIData(loadedLocality = loadedLocality, isManual = isManual)
        }
    }
}
