package com.zalvara.android.feature.chat.presentation.chat_window.viewmodel

import androidx.lifecycle.ViewModel
import chatmedia.MetaKey2
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The chat window's sending side: media the member sends wait in [pendingMedia]. The chat SDK
 * stand-in keeps no connection, so nothing leaves the device.
 */
class ChatWindowViewModel : ViewModel() {

    private val pending = MutableStateFlow<List<MetaKey2>>(emptyList())
    val pendingMedia: StateFlow<List<MetaKey2>> = pending

    fun sendMedia(media: MetaKey2) {
        pending.value = pending.value + media
    }
}
