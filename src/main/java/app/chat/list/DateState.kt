/*
 * Date row keyed by a timestamp; its id is that timestamp as text.
 */
package app.chat.list

public data class DateState(
    val time: Long,
) : ChatListEntry {
    override val id: String
        get() = time.toString()
}
