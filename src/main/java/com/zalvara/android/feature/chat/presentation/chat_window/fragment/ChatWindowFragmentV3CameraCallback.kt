/*
 * Handles camera capture results for the chat window fragment. When a photo URI arrives, a
 * coroutine on the fragment's lifecycle scope checks the file size against the configured image
 * limit. If the file fits, the image goes to the chat view model; if not, a rejection is tracked
 * and an alert is shown. The other camera outcomes do nothing, and exceptions are passed to
 * Crashlytics.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment

import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.feature.chat.data.chat_window_tracking.ChatWindowEvents
import com.zalvara.android.utils.photohelper.CameraIntentHelperCallback
import kotlinx.coroutines.launch
import chatmedia.MetaKey2
import fileutils.FileUtils
import java.util.Date

/**
 * Callback implementation for camera intent responses.
 */
class ChatWindowFragmentV3CameraCallback internal constructor(private val fragment: ChatWindowFragmentV3) :
    CameraIntentHelperCallback {

    override fun onPhotoUriFound(dateCameraIntentStarted: Date?, rotateXDegrees: Int, contentUri: Uri?) {
        // A null URI ends here, so nothing is sent and no dialog appears.
        contentUri?.let { uri ->
            fragment.lifecycleScope.launch {

                    // An unreadable size becomes 0, which passes the check below unless the limit
                    // is negative.
                    val fileSize = FileUtils.getFileSize(uri, fragment.requireContext()) ?: 0L

                    // The limit is inclusive, so a file of exactly maxImageSizeBytes is sent.
                    val isValueImage = fileSize <= fragment.preferenceHelper.cometChatMedia.maxImageSizeBytes

                    if (isValueImage) {
                        fragment.chatViewModel().sendMedia(
                            MetaKey2(
                                name =FileUtils.getFileName(uri,fragment.requireContext()) ?: "",
                                mimeType = fragment.getMimeType(uri) ?: "",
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
    }

    override fun onPhotoUriNotFound() {}

    override fun logException(e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
    }

    override fun onSdCardNotMounted() {}

    override fun onCanceled() {}

    override fun onCouldNotTakePhoto() {}

    override fun deletePhotoWithUri(photoUri: Uri?) {}
}
