package matches.swipe

import tu0.MatchesSwipeBackport

class SwipeDemoGateImpl(
    private val myMatchesSwipeDemoAnimationUseCase: SwipeDemoUseCase,
    private val matchesSwipeBackport: MatchesSwipeBackport
) : SwipeDemoGate {

    companion object {
    }

    /**
     * The demo keeps showing until setDemoShown(true) is stored, and markShown never clears it.
     */
    override fun shouldShow(): Boolean = !matchesSwipeBackport.isDemoShown()
    override fun markShown() {
        matchesSwipeBackport.setDemoShown(true)
    }
}
