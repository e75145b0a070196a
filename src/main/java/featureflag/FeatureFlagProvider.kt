package featureflag

/**
 * Answers the current value of a keyed feature flag (the "allow male PA" flag the CTA views
 * branch on). Values are read on every call, so a flag change shows with the next binding.
 */
interface FeatureFlagProvider {

    fun getValue(key: FeatureFlagKeys): FeatureFlagValue
}
