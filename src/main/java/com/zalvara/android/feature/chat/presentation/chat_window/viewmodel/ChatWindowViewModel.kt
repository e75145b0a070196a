package com.zalvara.android.feature.chat.presentation.chat_window.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import chatmedia.MetaKey2
import com.zalvara.android.feature.chat.data.chat_window.ChatMessagesApi
import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The chat window's sending side: media the member sends go to the backend, which keeps them with
 * the chat with [profileId]; [sent] counts those it took. [read] gives a content address's bytes.
 */
class ChatWindowViewModel(
    private val api: ChatMessagesApi,
    private val profileId: String,
    private val read: (String) -> ByteArray?,
    private val io: CoroutineDispatcher,
) : ViewModel() {

    private val sentCount = MutableStateFlow(0)
    val sent: StateFlow<Int> = sentCount

    /** Sends [media]; when it cannot be read or the backend refuses it, nothing is kept. */
    fun sendMedia(media: MetaKey2) {
        viewModelScope.launch {
            val bytes = withContext(io) { read(media.uri) } ?: return@launch
            try { api.sendImage(profileId, media.name, media.mimeType, bytes) } catch (e: IOException) { return@launch }
            sentCount.value += 1
        }
    }
}
