/*
 * Contract that gives a single on/off answer for one feature flag.
 */
package app.profile.feed

interface FeatureFlagProvider {
    fun isEnabled(): Boolean
}
