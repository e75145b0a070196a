package matches.swipe

/**
 * Determines whether the swipe demo should be shown to the user.
 */
interface SwipeDemoGate {
    /** @return true if the demo should be shown to the user */
    fun shouldShow(): Boolean

    /** Mark that the demo has been shown */
    fun markShown()
}
