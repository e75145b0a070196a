/*
 * Maps a message delivery status to its clock or tick drawable id; any other status, including
 * null, returns 0 rather than null.
 */
package app.chat.ui

import com.muslimshaadi.android.R
import com.zalvara.android.feature.chat.presentation.profile_chat_list_item.viewmodel.MessageStatus

fun iconFor(messageStatus: MessageStatus?): Int? {
    return when (messageStatus) {
        MessageStatus.PENDING -> R.drawable.chat_clock
        MessageStatus.SENT -> R.drawable.tick_sent
        MessageStatus.DELIVERED -> R.drawable.tick_delivered
        MessageStatus.READ -> R.drawable.ic_new_chat_tick_read
        else -> 0
    }
}
