/*
 * Enumerates nine photo states, ending with NONE, carrying no data.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

enum class PhotoStatus {
    PHOTO_REQUEST,
    ONLY_WHEN_I_CONTACT,
    WHEN_I_CONTACT,
    PHOTO_REQUEST_SENT,
    COMING_SOON,
    SHOW_PHOTO,
    PASSWORD,
    ADD_PHOTO,
    NONE
}
