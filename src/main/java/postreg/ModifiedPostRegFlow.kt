package postreg

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

/** The modified post-registration flow (landing on the personality tags): on for bucket B of its campaign. */
class ModifiedPostRegFlow(private val bucket: Provider<ExperimentBucket>) {

    fun isEnabled(): Boolean = bucket.get() == ExperimentBucket.B
}
