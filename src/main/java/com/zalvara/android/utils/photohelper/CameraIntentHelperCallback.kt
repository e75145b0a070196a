package com.zalvara.android.utils.photohelper

import android.net.Uri
import java.util.Date

/** What a screen tells [CameraIntentHelper] (the file name a new photo gets) and hears back from it. */
interface CameraIntentHelperCallback {
    fun getPhotoFileName(): String = "IMG_${System.currentTimeMillis()}.jpg"

    fun onPhotoUriFound(dateCameraIntentStarted: Date?, rotateXDegrees: Int, contentUri: Uri?) {}

    fun onPhotoUriNotFound() {}

    fun logException(e: Exception) {}

    fun onSdCardNotMounted() {}

    fun onCanceled() {}

    fun onCouldNotTakePhoto() {}

    fun deletePhotoWithUri(photoUri: Uri?) {}
}
