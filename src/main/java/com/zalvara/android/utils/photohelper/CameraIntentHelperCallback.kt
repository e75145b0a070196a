package com.zalvara.android.utils.photohelper

/** What a screen tells [CameraIntentHelper]: the file name a new photo gets. */
interface CameraIntentHelperCallback {
    fun getPhotoFileName(): String
}
