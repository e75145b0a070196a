package com.zalvara.android.feature.notification_permission.repo

/** The backend call that marks the notification-permission layer as shown to a member. */
interface MarkPermissionLayerShown {
    suspend fun markPermissionLayerShown(memberLogin: String)
}
