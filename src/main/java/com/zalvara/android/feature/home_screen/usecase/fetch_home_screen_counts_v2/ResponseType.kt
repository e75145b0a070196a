/*
 * Classifies the outcome of a home screen counts fetch.
 */
package com.zalvara.android.feature.home_screen.usecase.fetch_home_screen_counts_v2

enum class ResponseType {
    Success, Unauthorized, Error
}
