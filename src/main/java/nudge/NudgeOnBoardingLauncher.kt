package nudge

/**
 * Drives the onboarding nudges that follow a member's actions on profiles.
 */
interface NudgeOnBoardingLauncher {

    /**
     * Called after a connect request was sent successfully.
     */
    fun onConnect()
}
