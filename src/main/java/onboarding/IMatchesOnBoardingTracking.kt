package onboarding

/**
 * Tracks the matches onboarding steps (tab tooltip shown, dismissed ...).
 */
interface IMatchesOnBoardingTracking {

    fun track(event: String)
}
