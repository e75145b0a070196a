package com.zalvara.android.feature.dashboard.revamped.data.local

/** The sub-headers that group the options of the My Zalvara menu. */
enum class MyZalvaraSubHeaderType {
    DISCOVER_YOUR_MATCHES,
    OPTIONS_AND_SETTING
}
