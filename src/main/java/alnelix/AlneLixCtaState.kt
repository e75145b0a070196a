package alnelix

/**
 * What the super-connect CTA binders read, taken from [AlneLixUseCase] at one render: whether super
 * connect is on, whether a super connect is left today (blue rather than grey button), and whether
 * the sender-side onboarding button shows.
 */
class AlneLixCtaState(
    private val enabled: Boolean,
    private val available: Boolean,
    private val onBoardingVisible: Boolean,
) {
    fun isAlneLixEnabled(): Boolean = enabled

    fun isAlneLixAvailable(): Boolean = available

    fun isOnBoardingVisible(): Boolean = onBoardingVisible

    companion object {
        fun of(useCase: AlneLixUseCase): AlneLixCtaState {
            val ui = useCase.createUiState()
            return AlneLixCtaState(
                enabled = useCase.isAlneLixEnabled(),
                available = useCase.hasSuperConnectsLeft(),
                onBoardingVisible = ui.isSenderOnboardingAvailable && !ui.seenSenderOnBoarding,
            )
        }
    }
}
