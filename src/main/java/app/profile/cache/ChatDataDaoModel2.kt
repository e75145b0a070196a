/*
 * Row model for per-profile chat state. It holds hide flags, unread counts for chats, messages and
 * video calls, and nullable display-name and filter fields.
 */
package app.profile.cache

data class ChatDataDaoModel2(
    val profileId: String,
    val chat_hide_message: Boolean,
    val chat_unread_chat_count: Int,
    val chat_unread_messages_count: Int,
    val chat_unread_video_call_count: Int,
    val chat_display_name_chat: String?,
    val chat_hide_message_in_window: Boolean?,
    val chat_receiver_filtered_out: Boolean?
) {
    /**
     * Renders one field per line, because trimMargin strips everything up to each leading bar.
     * Null fields print as the text null.
     */
    override fun toString(): String = """
  |ChatDataDaoModel [
  |  profileId: $profileId
  |  chat_hide_message: $chat_hide_message
  |  chat_unread_chat_count: $chat_unread_chat_count
  |  chat_unread_messages_count: $chat_unread_messages_count
  |  chat_unread_video_call_count: $chat_unread_video_call_count
  |  chat_display_name_chat: $chat_display_name_chat
  |  chat_hide_message_in_window: $chat_hide_message_in_window
  |  chat_receiver_filtered_out: $chat_receiver_filtered_out
  |]
  """.trimMargin()
}
