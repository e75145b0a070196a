package com.zalvara.android.feature.profile.detail.data

/**
 * The photo privacy state of a profile, as the backend's lowercase status string.
 */
@Suppress("EnumEntryName")
enum class PhotoStatus {
    photo_request,
    only_when_i_contact,
    when_i_contact,
    photo_request_sent,
    coming_soon,
    show_photo,
    password,
    add_photo,
    none
}
