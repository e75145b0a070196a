/*
 * Exposes the matches stack swipe settings by reading two preference helpers on every property
 * access, with no caching. The swipe count and the animation switch live in matchesStackConfig,
 * while the demo count lives in the persistable swipe-demo data and reads as 0 when that data is
 * absent.
 */
package app.matches

import swipebackport.MatchesSwipeBackport
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper

/**
 * Implementation of MatchesSwipeBackport backed by the preference helpers.
 */
class MatchesSwipeDemoPrefs(
    private val preferenceHelper: IPreferenceHelper,
    private val persistablePreferences: IPersistablePreferencesHelper,
) : MatchesSwipeBackport {

    override val stackSwipeCount: Int get() = preferenceHelper.matchesStackConfig.swipeCount
    override val stackDemoCount: Int get() = persistablePreferences.matchesSwipeDemoAnimationData?.stackDemoCount ?: 0
    override val isStackAnimationEnabled: Boolean get() = preferenceHelper.matchesStackConfig.enableAnimation

    override fun setStackDemoCount(value: Int) {
        // Only updated when demo animation data has already been stored
        persistablePreferences.matchesSwipeDemoAnimationData?.copy(stackDemoCount = value)?.let {
            persistablePreferences.matchesSwipeDemoAnimationData = it
        }
    }

    /**
     * Writes back a copied config, so swipeCount and the other fields keep their current values.
     */
    override fun setStackAnimationEnabled(value: Boolean) {
        preferenceHelper.matchesStackConfig =
            preferenceHelper.matchesStackConfig.copy(enableAnimation = value)
    }
}
