package actionstate

/**
 * Asks the host to close the screen showing the CTA.
 */
object CloseAction : ActionState
