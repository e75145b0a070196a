/*
 * Sets a divider row's header text on each bind, choosing between a default title and a title
 * formatted with the item's text.
 */
package app.chat.delegates

import adapter.DelegateViewHolder
import android.widget.TextView
import com.muslimshaadi.android.R
import divider.DividerItem

object DividerBinder {
    fun configure(holder: DelegateViewHolder<DividerItem>) {
        holder.onBind { _ ->
            if(holder.item.text == "0") {
                (holder.itemView.findViewById<TextView>(R.id.textView_divider_header))?.apply {
                    // A text of exactly "0" selects the default title, which takes no format
                    // argument.
                    text = holder.getString(R.string.title_filtered_out_chats_default)
                }
            }else{
                (holder.itemView.findViewById<TextView>(R.id.textView_divider_header))?.apply {
                    // Any other text, including empty, becomes the format argument, so "3" is
                    // placed into the title.
                    text = holder.getString(R.string.title_filtered_out_chats,holder.item.text)
                }
            }
        }
    }
}
