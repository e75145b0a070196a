package app.matches

import app.profile.feed.FeatureFlagProvider
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * FeatureFlagProvider that is enabled when the given experiment bucket is B.
 */
class ExperimentFeatureFlag(
    private val experimentBucket: ExperimentBucket
) : FeatureFlagProvider {
    /**
     * The bucket is fixed at construction, so a later bucket change needs a new instance.
     */
    override fun isEnabled(): Boolean = ExperimentBucket.B == experimentBucket
}
