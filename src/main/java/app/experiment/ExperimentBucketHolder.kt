/*
 * Wraps an experiment bucket and reports whether it is bucket B.
 */
package app.experiment

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

class ExperimentBucketHolder(val bucket: ExperimentBucket) {
    fun isBucketB(): Boolean {
        return ExperimentBucket.B == bucket
    }
}
