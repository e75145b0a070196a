package experiments

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/** What a screen knows of the experiment it was opened under. */
object ExperimentInfo {

    /** The [bucket] the member is in and the [sessionId] of the experiment session. */
    data class ExperimentSession(val bucket: ExperimentBucket, val sessionId: String)
}
