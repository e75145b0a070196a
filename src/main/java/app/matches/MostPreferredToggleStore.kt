/*
 * Keeps most-preferred toggle state in two places. The enabled flag lives in preferenceHelper and
 * is also posted to the shared LiveData. The toggle-layer flag, the match pool count and the
 * system-triggered flag live in in-memory storage under the three companion keys.
 * setMostPreferredToggle and isMostPreferredVisible share one key, and
 * showMostPreferredToggleLayer and getMostPreferredToggleState share the other two.
 */
package app.matches

import androidx.lifecycle.MutableLiveData
import app.profile.feed.MostPreferredToggleView
import storage.InMemoryLocalStorage
import com.zalvara.android.data.preference.IPreferenceHelper

class MostPreferredToggleStore(
    private val preferenceHelper: IPreferenceHelper,
    private val inMemoryLocalStorage: InMemoryLocalStorage,
    private val mostPreferredToggle: MutableLiveData<Boolean>
) : MostPreferredToggleView {

    override fun setMostPreferredEnabled(enabled: Boolean) {
        preferenceHelper.setMostPreferredEnabled(enabled)
        // postValue may be called from any thread. Observers receive the value later on the main
        // thread, after the preference write above has run.
        mostPreferredToggle.postValue(enabled)
    }

    override fun isMostPreferredEnabled(): Boolean = preferenceHelper.isMostPreferredEnabled()

    override fun getMostPreferredToggleState(): Pair<Boolean, Int> {
        val toggleState = inMemoryLocalStorage.getBoolean(CACHE_SHOW_MOST_PP_TOGGLE_LAYER)
        // A pool count that was never stored reads as 0.
        val totalMatchesCount = inMemoryLocalStorage.getInt(CACHE_MOST_PP_MATCHES_POOL) ?: 0
        return Pair(toggleState, totalMatchesCount)
    }

    override fun setMostPreferredToggle(enabled: Boolean) {
        inMemoryLocalStorage.putBoolean(CACHE_IS_SYSTEM_TRIGGERED_ENABLED, enabled)
    }

    override fun showMostPreferredToggleLayer(showMostPpToggleLayer: Boolean, mostPpMatchPoolCount: Int) {
        inMemoryLocalStorage.putBoolean(CACHE_SHOW_MOST_PP_TOGGLE_LAYER, showMostPpToggleLayer)
        inMemoryLocalStorage.putInt(CACHE_MOST_PP_MATCHES_POOL, mostPpMatchPoolCount)
    }

    override fun isMostPreferredVisible(): Boolean =
        inMemoryLocalStorage.getBoolean(CACHE_IS_SYSTEM_TRIGGERED_ENABLED)

    companion object {
        private const val CACHE_SHOW_MOST_PP_TOGGLE_LAYER = "showMostPpToggleLayer"
        private const val CACHE_MOST_PP_MATCHES_POOL = "mostPpMatchPoolCount"
        private const val CACHE_IS_SYSTEM_TRIGGERED_ENABLED = "isSystemTriggeredEnabled"
    }
}
