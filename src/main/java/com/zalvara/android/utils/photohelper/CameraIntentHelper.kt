package com.zalvara.android.utils.photohelper

import android.app.Activity
import android.content.Intent

/**
 * Takes a photo with the camera for a screen's photo upload. The app's photo upload (camera
 * capture, file provider, crop) is not in the first commit; until it comes this is a placeholder:
 * no camera opens and no photo comes back.
 */
class CameraIntentHelper(private val activity: Activity, private val callback: CameraIntentHelperCallback) {

    @Suppress("UNUSED_PARAMETER")
    fun startCameraIntent(frontCamera: Boolean) = Unit

    @Suppress("UNUSED_PARAMETER")
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = Unit
}
