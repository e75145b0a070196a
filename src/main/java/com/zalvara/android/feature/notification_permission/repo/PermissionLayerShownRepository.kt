package com.zalvara.android.feature.notification_permission.repo

/** Marks the notification-permission layer as shown to a member. */
interface PermissionLayerShownRepository {
    suspend fun markPermissionLayerShown(memberLogin: String)
}
