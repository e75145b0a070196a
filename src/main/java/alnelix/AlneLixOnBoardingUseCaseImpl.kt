/*
 * Implements onboarding state on top of count, config and onboarding repositories plus a day
 * provider. markOnboardingShown stores the flag and today's date. replenishStatus later compares
 * that stored date with today, so no replenish state is given on the day onboarding was marked
 * shown.
 */
package alnelix

import repository.DayProvider
import repository.SuperConnectOnBoardingRepository

class AlneLixOnBoardingUseCaseImpl(
    private val alneLixCountRepo: AlneLixCountRepo,
    private val alneLixOnBoardingRepo: SuperConnectOnBoardingRepository,
    private val dayProvider: DayProvider,
    private val alneLixConfigsRepo: AlneLixConfigRepo,
) : AlneLixOnBoardingUseCase {

    /**
     * Uses exact equality, so a count above the limit does not count as reached.
     */
    private fun isDailyLimitReached() = alneLixCountRepo.dailyCount == alneLixCountRepo.dailyLimit

    override val positionThreshold: Int
        get() = alneLixConfigsRepo.positionThreshold

    override fun isOnboardingShown(): Boolean = alneLixOnBoardingRepo.isOnboardingShown()

    /**
     * Clears the shown flag only after the send call returns; if the call throws, the flag stays
     * as it was.
     */
    override suspend fun sendOnboardingShownEventToAPI() {
        alneLixOnBoardingRepo.sendOnboardingShownEvent()
        setOnboardingShown(false)
    }

    override fun markOnboardingShown() {
        alneLixOnBoardingRepo.setOnboardingShown(true)
        alneLixOnBoardingRepo.setShownDate(dayProvider.today())
        alneLixConfigsRepo.recordOnboardingShown()
    }

    override fun isAlneLixEnabled(): Boolean {
        // True only when the daily count equals the daily limit and the config is enabled.
        return isDailyLimitReached() && alneLixConfigsRepo.enabled
    }

    override fun isOnboardingPending(): Boolean {
        return !alneLixOnBoardingRepo.isOnboardingDone()
    }

    override fun resetOnboarding() {
        alneLixOnBoardingRepo.reset()
    }

    override fun setOnboardingShown(isShown: Boolean) {
        alneLixOnBoardingRepo.setOnboardingShown(isShown)
    }

    override val replenishStatus: AlneLixReplenishState?
        get() {
            // For example, dailyLimit 5, dailyCount 5, config off and not shown today gives
            // AlneLixReplenish(5). Any other case gives null.
            return if (!alneLixConfigsRepo.enabled
                && isDailyLimitReached()
                && alneLixOnBoardingRepo.shownDate != dayProvider.today()
            ) {
                AlneLixReplenishState.AlneLixReplenish(
                    alneLixCountRepo.dailyLimit,
                )
            } else null
        }
}
