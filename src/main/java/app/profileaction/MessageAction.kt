/*
 * Message step actions: write the given text, or dismiss it.
 */
package app.profileaction

internal sealed class MessageAction {
    data class WriteMessage(val message : String) : MessageAction()
    internal object Dismiss : MessageAction()
}
