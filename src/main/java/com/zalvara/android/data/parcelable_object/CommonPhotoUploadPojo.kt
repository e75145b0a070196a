package com.zalvara.android.data.parcelable_object

import java.io.Serializable

/** A photo picked for upload: its content or file [path]. */
data class CommonPhotoUploadPojo(val path: String) : Serializable
