package com.zalvara.android.feature.main.postLaunchSetup.model

import com.google.gson.annotations.SerializedName

/** The app config's limits for chat media: the largest image a member may send, in bytes (5 MB unless the config says otherwise). */
data class CometChatMedia(
    @SerializedName("max_image_size_bytes") val maxImageSizeBytes: Long = 5_242_880L
)
