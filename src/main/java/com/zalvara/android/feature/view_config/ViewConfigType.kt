package com.zalvara.android.feature.view_config

/** A section of the backend's view configuration, by the name the backend gives it. */
enum class ViewConfigType(val key: String) {
    DIGITALID_VERIFICATION("digitalid_verification"),
}
