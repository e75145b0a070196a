package app.engagement.bothparty

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

/**
 * Whether the both-party experiment is on for this member (bucket B). The bucket is read on every
 * call.
 */
class BothPartyCase(private val bothPartyExperiment: Provider<ExperimentBucket>) {
    operator fun invoke(): Boolean = bothPartyExperiment.get() == ExperimentBucket.B
}
