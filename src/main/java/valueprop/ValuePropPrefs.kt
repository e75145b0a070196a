/*
 * Turns each value-proposition layer into one boolean preference: the layer is due while its flag
 * does not read true, and the update methods set it true, so it stays hidden afterwards. The
 * welcome layer has a fixed key, and each profile list has its own key.
 */
package valueprop

import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * ValuePropUseCase over the app preferences: one "shown" flag for the welcome layer and one per
 * profile list.
 */
class ValuePropPrefs(private val preferenceUtil: PreferenceUtil) : ValuePropUseCase {

    override suspend fun shouldShowValueProp(): Boolean = !preferenceUtil.getBooleanPreference(KEY_WELCOME)

    override suspend fun updateValueProp() {
        preferenceUtil.setPreference(KEY_WELCOME, true)
    }

    override suspend fun shouldShowValuePropForProfileType(profileType: ProfileTypeConstants): Boolean =
        !preferenceUtil.getBooleanPreference(keyFor(profileType))

    override suspend fun updateValuePropForProfileType(profileType: ProfileTypeConstants) {
        preferenceUtil.setPreference(keyFor(profileType), true)
    }

    /**
     * For example, near_me maps to value_prop_shown_near_me, which cannot clash with the welcome
     * key because that key does not start with the prefix.
     */
    private fun keyFor(profileType: ProfileTypeConstants) = "$KEY_PREFIX${profileType.name}"

    private companion object {
        const val KEY_WELCOME = "value_prop_welcome_shown"
        const val KEY_PREFIX = "value_prop_shown_"
    }
}
