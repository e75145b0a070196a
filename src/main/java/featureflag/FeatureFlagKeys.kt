package featureflag

/**
 * Keys of the flags a [FeatureFlagProvider] answers.
 */
enum class FeatureFlagKeys {
    ALLOW_MALE_PA
}
