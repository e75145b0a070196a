/*
 * Maps a chat presence status to a drawable resource id: Online and Idle get badge backgrounds,
 * and any other status or null yields null.
 */
package app.chat.ui

import com.muslimshaadi.android.R
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ChatStatus

object ChatStatusIconMapper {
    fun iconFor(chatStatus: ChatStatus?): Int? {
        return when (chatStatus) {
            ChatStatus.Online -> R.drawable.background_chat_recent_count
            ChatStatus.Idle -> R.drawable.background_chat_recent_count_stroked
            else -> null
        }
    }
}
