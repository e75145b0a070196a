package com.zalvara.android.tracking.metadata

/** The bottom tab a tracked journey belongs to; [value] is what is sent as "tab_name". */
enum class TAB(val value: String) {
    MATCHES("matches"),
}
