package com.zalvara.kmm.members.member_photo.data.member_photo.repository.model

/**
 * A local photo file to upload, with the tracking source, referrer and location of the upload.
 */
data class UploadablePhoto(
    val filePath: String,
    val eventSource: String,
    val eventReferrer: String? = null,
    val eventLocation: String? = null,
)
