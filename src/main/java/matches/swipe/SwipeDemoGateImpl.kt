package matches.swipe

import swipebackport.MatchesSwipeBackport

class SwipeDemoGateImpl(
    private val myMatchesSwipeDemoAnimationUseCase: SwipeDemoUseCase,
    private val matchesSwipeBackport: MatchesSwipeBackport
) : SwipeDemoGate {

    companion object {
    }

    /**
     * The demo keeps showing until setStackAnimationEnabled(true) is stored, and markShown never clears it.
     */
    override fun shouldShow(): Boolean = !matchesSwipeBackport.isStackAnimationEnabled
    override fun markShown() {
        matchesSwipeBackport.setStackAnimationEnabled(true)
    }
}
