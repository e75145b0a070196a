package permission

/**
 * Holds the final decision whether the action is allowed.
 */
data class ResponseDTO(
    val allowed:Boolean,
)
