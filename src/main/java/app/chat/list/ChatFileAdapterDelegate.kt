package app.chat.list

import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.zalvara.android.R
import matches.listing.viewmodel.ListItem

/** The row of a file message: its name; a tap hands the file to [onOpen]. */
public fun createChatFileAdapterDelegate(onOpen: (ChatFileItem) -> Unit): AdapterDelegate<List<ListItem>> =
    adapterDelegate<ChatFileItem, ListItem>(R.layout.item_chat_file) {
        val name = findViewById<TextView>(R.id.file_name)
        name.setOnClickListener { onOpen(item) }
        bind { name.text = item.name }
    }
