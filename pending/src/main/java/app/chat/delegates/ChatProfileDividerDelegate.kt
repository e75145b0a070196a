/*
 * Builds the chat list adapter delegate for divider rows, inflating the row through
 * DividerViewInflater and binding its text through DividerBinder.
 */
package app.chat.delegates

import adapter.LayoutDelegate
import chatlist.ChatListItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.muslimshaadi.android.R
import divider.DividerItem

object ChatProfileDividerDelegate {
    fun createDividerDelegate(): AdapterDelegate<List<ChatListItem> > {
        // Only DividerItem entries match; the predicate ignores its position and list arguments.
        return LayoutDelegate(
            layoutResId = R.layout.list_item_chat_profile_divider,
            predicate = {item, _, _ ->  item is DividerItem },
            bind = DividerBinder::configure,
            onCreateViewHolder = { parent, layoutResId ->
                DividerViewInflater.inflate(parent, layoutResId)
            }
        )
    }
}
