package actionstate

/**
 * Asks the host to open the chat with a profile, described by the chat launch fields in [data].
 */
data class ProfileDataAction(val data: Map<String, Any>) : ActionState
