package actionstate

/**
 * Receives action states raised by a child view (CTA views, profile cards, adapter rows) and
 * reports whether it handled them; an unhandled state falls back to the child's own handling.
 */
interface ActionStateListener<T> {

    /**
     * Returns true when the state was handled here.
     */
    fun onActionStateReceived(state: T): Boolean
}
