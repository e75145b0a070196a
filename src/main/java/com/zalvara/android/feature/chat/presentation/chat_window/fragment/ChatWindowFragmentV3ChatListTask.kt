/*
 * A suspend task that asks the fragment's chat list view model to load its chat list.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment

internal class ChatWindowFragmentV3ChatListTask(private val fragment: ChatWindowFragmentV3){

    suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        fragment.chatListViewModel().loadChatList()
    }
}
