package featureflag

/**
 * The state of a feature flag.
 */
enum class FeatureFlagValue {
    ENABLED,
    DISABLED
}
