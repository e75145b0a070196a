package app.matches

import bluetick.BlueTickLocalStorage
import app.profile.banner.BlueTickTooltipPort
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import javax.inject.Provider

/**
 * Adapter: BlueTickTooltipPort backed by the blue tick experiment and BlueTickLocalStorage.
 *
 * The tooltip is shown only in experiment bucket B, when it has not been shown yet
 * and the stored eligibility flag is set.
 */
class BlueTickEligibility(
    private val blueTickExperiment: Provider<ExperimentBucket>,
    private val blueTickStorage: BlueTickLocalStorage,
) : BlueTickTooltipPort {

    /**
     * profileTypeConstants is ignored, so every list gets the same answer. The checks
     * short-circuit, so outside bucket B storage is never read.
     */
    override fun shouldShowToolTip(profileTypeConstants: ProfileTypeConstants): Boolean =
        blueTickExperiment.get() == ExperimentBucket.B
                && !blueTickStorage.isShown()
                && blueTickStorage.isEligible()

    /**
     * After this, shouldShowBlueTick returns false for as long as the stored shown flag stays
     * true.
     */
    override fun onToolTipShown() = blueTickStorage.setShown(true)
}
