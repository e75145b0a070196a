/*
 * Data holder for message text with default-valued flags, where draftLayer may be null.
 */
package app.member.state

data class Message(
    val content: String = "",
    val default: Boolean = false,
    val draftLayer: Boolean? = null
)
