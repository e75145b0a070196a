package com.zalvara.kmm.deeplink.view_interactions

/**
 * The home sub-tabs a deep link can select.
 */
enum class SubTabMapping {
    DAILY10,
    RECENT_CHAT,
    SEARCH
}
