/*
 * Names the photo album gamification variants, with NONE meaning neither.
 */
package com.zalvara.android.feature.main.postLaunchSetup.model

enum class PhotoAlbumGamificationType {
    PREMIUMISATION,
    PHOTO_UPLOAD,
    NONE
}
