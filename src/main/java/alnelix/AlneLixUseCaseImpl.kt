/*
 * Serves the full use case by delegating the onboarding members to an AlneLixOnBoardingUseCase and
 * reading counts and flags from repositories. Each experiment switch holds only when its Provider
 * yields bucket B, and the bucket is read fresh on every call. A MutableStateFlow holds the CTA
 * state. markOnboardingShown rebuilds that state through refreshUiState, so observers see the new
 * shown flag.
 */
package alnelix

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import cta.SuperConnectCtaState
import javax.inject.Provider
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class AlneLixUseCaseImpl(
    private val alneLixCountRepo: AlneLixCountRepo,
    private val alneLixConfigsRepo: AlneLixConfigRepo,
    private val alneLixOnBoardingUseCase: AlneLixOnBoardingUseCase,
    private val alneLixSenderSideExperiment: Provider<ExperimentBucket>,
    private val alneLixReceiverSideExperiment: Provider<ExperimentBucket>,
    private val alneLixSenderSideMatchesListings: Provider<ExperimentBucket>,
    private val premiumMessageCustomisation: Provider<ExperimentBucket>,
) : AlneLixUseCase {

    /**
     * Built during construction, so createUiState runs once here against the injected repositories
     * and providers, which are already assigned at this point.
     */
    private val uiStateFlow = MutableStateFlow(createUiState())

    private val isReceiverSideExperimentEnabled get() = ExperimentBucket.B == alneLixReceiverSideExperiment.get()

    private val isSenderSideExperimentEnabled get() = ExperimentBucket.B == alneLixSenderSideExperiment.get()

    override val sentCount: Int
        get() = alneLixCountRepo.sentCount

    override val alneLixCount: Int
        get() = alneLixCountRepo.count

    override val positionThreshold: Int
        get() = alneLixOnBoardingUseCase.positionThreshold

    override fun isOnboardingShown(): Boolean = alneLixOnBoardingUseCase.isOnboardingShown()

    override suspend fun sendOnboardingShownEventToAPI() {
        alneLixOnBoardingUseCase.sendOnboardingShownEventToAPI()
    }

    /**
     * Uses the daily count, not alneLixCount: any value above zero counts as having connects left.
     */
    override fun hasSuperConnectsLeft(): Boolean {
        return alneLixCountRepo.dailyCount > 0
    }

    override fun resetAlneLixCount() {
        alneLixCountRepo.reset()
    }

    override fun isSenderSideOnboardingEnabled(): Boolean {
        return isSenderSideExperimentEnabled && alneLixConfigsRepo.isSenderSideOnboardingEnabled()
    }

    override suspend fun observeUiState(): StateFlow<SuperConnectCtaState> {
        return uiStateFlow
    }

    override fun isSenderSideMatchesListingEnabled(): Boolean {
        return alneLixSenderSideMatchesListings.get() == ExperimentBucket.B
    }

    override fun isPremiumMessageCustomised(): Boolean {
        return premiumMessageCustomisation.get() == ExperimentBucket.B
    }

    /**
     * Returns true only on the call that flips the flag from unseen to seen; later calls return
     * false and write nothing.
     */
    override fun markFirstRunSeen(): Boolean {
        return if (!alneLixConfigsRepo.isFirstRunSeen()) {
            alneLixConfigsRepo.setFirstRunSeen(true)
            true
        } else false
    }

    override fun isReceiverSideOnboardingEnabled(): Boolean {
        return isReceiverSideExperimentEnabled && alneLixConfigsRepo.isReceiverSideOnboardingEnabled()
    }

    /**
     * The refresh must follow the mark so the flow picks up the new shown value.
     */
    override fun markOnboardingShown() {
        alneLixOnBoardingUseCase.markOnboardingShown()
        refreshUiState()
    }

    override fun isAlneLixEnabled(): Boolean {
        return alneLixOnBoardingUseCase.isAlneLixEnabled()
    }

    override fun createUiState(): SuperConnectCtaState {
        // Sender onboarding needs both the sender-side switch and the onboarding use case's
        // enabled check; first run stays available until markFirstRunSeen sets the flag.
        return SuperConnectCtaState(
            isSenderOnboardingAvailable = isSenderSideOnboardingEnabled() && alneLixOnBoardingUseCase.isAlneLixEnabled(),
            isFirstRunAvailable = !alneLixConfigsRepo.isFirstRunSeen(),
            seenSenderOnBoarding = alneLixOnBoardingUseCase.isOnboardingShown()
        )
    }

    override fun refreshUiState() {
        // Sets the flow to a freshly built state when the current value is still the one just
        // read.
        uiStateFlow.compareAndSet(
            uiStateFlow.value,
            createUiState()
        )
    }

    override fun isOnboardingPending(): Boolean {
        return alneLixOnBoardingUseCase.isOnboardingPending()
    }

    override fun resetOnboarding() {
        alneLixOnBoardingUseCase.resetOnboarding()
    }

    override fun setOnboardingShown(isShown: Boolean) {
        alneLixOnBoardingUseCase.setOnboardingShown(isShown)
    }

    override val replenishStatus: AlneLixReplenishState?
        get() = alneLixOnBoardingUseCase.replenishStatus
}
