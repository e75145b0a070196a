package actionstate

/**
 * Asks the host to show its short hint over the screen (on the photo album, the gender-specific
 * hint about the buttons).
 */
object ShowHintAction : ActionState
