package ctaview

/**
 * Held by a CTA binder while its animation plays, so the CTA view does not swap scenes under it;
 * releasing lets the view catch up with the latest state.
 */
interface AnimationLock {

    fun lock()

    fun release()

    fun isLocked(): Boolean
}
