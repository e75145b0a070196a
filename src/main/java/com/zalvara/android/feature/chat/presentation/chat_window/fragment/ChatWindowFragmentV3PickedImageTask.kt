/*
 * Handles an image the user picked. It reads the file size, and if the image fits the configured
 * limit it sends the image through the chat view model. Otherwise it tracks a rejection and shows
 * an alert.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment

import android.net.Uri
import com.zalvara.android.feature.chat.data.chat_window_tracking.ChatWindowEvents
import chatmedia.MetaKey2
import fileutils.FileUtils

internal class ChatWindowFragmentV3PickedImageTask(private val uri: Uri, private val fragment: ChatWindowFragmentV3) {

     suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {

            // An unreadable size falls back to 0 and passes the check unless the limit is
            // negative.
            val fileSize = FileUtils.getFileSize(uri, fragment.requireContext()) ?: 0L

            // The limit is inclusive, so an image of exactly maxImageSizeBytes is accepted.
            val isValueImage = fileSize <= fragment.preferenceHelper.cometChatMedia.maxImageSizeBytes

            if (isValueImage) {
                fragment.chatViewModel().sendMedia(
                    MetaKey2(
                        mimeType = fragment.getMimeType(uri) ?: "",
                        name =FileUtils.getFileName(uri,fragment.requireContext()) ?: "",
                        type = "image",
                        uri = uri.toString()
                    )
                )
            }else{
                fragment.chatWindowTracker().track(ChatWindowEvents.LARGE_IMAGE_REJECTED)
                val msg = fragment.largeImageErrorMessage
                fragment.showAlertDialog( "Oops!", msg )
            }

    }
}
