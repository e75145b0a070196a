/*
 * Enables the dialog check only for experiment bucket B, asking the provider for the bucket anew
 * on each call.
 */
package profile.connected

import app.photorequest.DialogVisibilityChecker
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

class BlueTickExperimentCheck(private val blueTickExperiment: Provider<ExperimentBucket>) :
    DialogVisibilityChecker {
    override fun isEnabled(): Boolean = blueTickExperiment.get() == ExperimentBucket.B
}
