package com.zalvara.android.feature.chat.presentation.chat_window.viewmodel

import androidx.lifecycle.ViewModel
import app.chat.list.ChatFileItem
import app.chat.list.ChatMessageItem
import bubble.BubbleVariant
import com.zalvara.android.feature.chat.data.chat_window.ChatMessagesApi
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.io.IOException
import matches.listing.viewmodel.ListItem

/** The messages of the chat with [profileId], as rows: images and files. */
class ChatListViewModel(
    private val api: ChatMessagesApi,
    private val profileId: String,
    private val memberLogin: () -> String?,
) : ViewModel() {

    private val rows = MutableStateFlow<List<ListItem>>(emptyList())
    val chatList: StateFlow<List<ListItem>> = rows

    /** Loads the messages again; when the backend cannot be reached, the rows stay as they were. */
    suspend fun loadChatList() {
        val messages = try { api.messages(profileId) } catch (e: IOException) { return }
        rows.value = messages.mapNotNull { message ->
            when (message.type) {
                "image" -> ChatMessageItem(
                    message.id, api.baseUrl() + message.url, message.sentAt,
                    if (message.sender == memberLogin()) BubbleVariant.Outgoing else BubbleVariant.Incoming
                )
                "file" -> ChatFileItem(message.id, message.name, api.baseUrl() + message.url, message.size)
                else -> null
            }
        }
    }
}
