package swipebackport

/**
 * The stored state of the matches-stack swipe demo: swipe count, demo count and the animation
 * flag.
 */
interface MatchesSwipeBackport {
    val stackSwipeCount: Int
    val stackDemoCount: Int
    val isStackAnimationEnabled: Boolean

    fun setStackDemoCount(value: Int)

    fun setStackAnimationEnabled(value: Boolean)
}
