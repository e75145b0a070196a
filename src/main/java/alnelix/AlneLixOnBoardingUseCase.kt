/*
 * Contract for onboarding state, its shown flag and event, the position threshold and the
 * replenish status.
 */
package alnelix

interface AlneLixOnBoardingUseCase {
    val positionThreshold: Int
    fun isOnboardingShown(): Boolean
    fun markOnboardingShown()
    suspend fun sendOnboardingShownEventToAPI()
    fun isAlneLixEnabled(): Boolean
    fun isOnboardingPending(): Boolean
    fun resetOnboarding()
    fun setOnboardingShown(isShown: Boolean)

    val replenishStatus: AlneLixReplenishState?

}
