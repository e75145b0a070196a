package actionstate

/**
 * Asks the host to open the private chat described by the chat launch fields in [data].
 */
data class OpenChatActionState(val data: Map<String, Any>) : ActionState
