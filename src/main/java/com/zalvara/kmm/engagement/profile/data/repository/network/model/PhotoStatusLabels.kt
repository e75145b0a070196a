package com.zalvara.kmm.engagement.profile.data.repository.network.model

/**
 * Returns the display label for this photo status.
 *
 * - [PhotoStatus.PHOTO_REQUEST] → "No Photo Added"
 * - [PhotoStatus.ONLY_WHEN_I_CONTACT] → "Visible On Accept"
 * - [PhotoStatus.WHEN_I_CONTACT] → "Visible To Premium"
 * - [PhotoStatus.PHOTO_REQUEST_SENT] → "Photo Request Sent"
 * - [PhotoStatus.COMING_SOON] → "Coming Soon"
 * - any other status → ""
 */
fun PhotoStatus.toDisplayLabel(): String = when (this) {
    // SHOW_PHOTO falls to the else branch, so a visible photo gets an empty label rather than
    // text.
    PhotoStatus.PHOTO_REQUEST -> "No Photo Added"
    PhotoStatus.ONLY_WHEN_I_CONTACT -> "Visible On Accept"
    PhotoStatus.WHEN_I_CONTACT -> "Visible To Premium"
    PhotoStatus.PHOTO_REQUEST_SENT -> "Photo Request Sent"
    PhotoStatus.COMING_SOON -> "Coming Soon"
    else -> ""
}
