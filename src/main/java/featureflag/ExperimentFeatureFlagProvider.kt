package featureflag

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * Feature flags read from the member's experiment buckets: a flag is ENABLED when the bucket of
 * its experiment ([bucketOf]) is B, else DISABLED.
 */
class ExperimentFeatureFlagProvider(
    private val bucketOf: (FeatureFlagKeys) -> ExperimentBucket,
) : FeatureFlagProvider {

    override fun getValue(key: FeatureFlagKeys): FeatureFlagValue =
        if (bucketOf(key) == ExperimentBucket.B) FeatureFlagValue.ENABLED else FeatureFlagValue.DISABLED
}
