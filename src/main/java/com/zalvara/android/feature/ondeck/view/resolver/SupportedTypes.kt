package com.zalvara.android.feature.ondeck.view.resolver

/** The on-deck (in-app messaging) item types the app reports as selected. */
enum class SupportedTypes(val value: String) {
    ContextualNotificiationPermission("contextual_notification_permission"),
}
