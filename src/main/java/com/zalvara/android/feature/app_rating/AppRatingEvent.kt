package com.zalvara.android.feature.app_rating

/** The member actions after which the app may ask for a rating. */
enum class AppRatingEvent {
    Connect,
    Accept
}
