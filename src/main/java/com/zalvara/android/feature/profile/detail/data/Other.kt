package com.zalvara.android.feature.profile.detail.data

/**
 * Other flags of an android [Profile]: hidden reason, name lock, masking, border and match tag.
 */
data class Other(
    val se: String = "",
    val hidden_reason: String? = null,
    val is_name_lock: Boolean = false,
    val maskNewProfile: Boolean = false,
    val borderType: BorderType? = null,
    val matchTag: String? = null,
)
