package com.zalvara.android.feature.notification_permission.repo

/**
 * Simple repository implementation for marking contextual notification layer as shown
 */
class PermissionLayerShownRepositoryImpl(private val markPermissionLayerShownAPI: MarkPermissionLayerShown) : PermissionLayerShownRepository {

    /**
     * Marks contextual notification permission layer as shown for given member
     *
     * @param memberLogin  - Member's login ID
     */
    override suspend fun markPermissionLayerShown(memberLogin: String) {
            // Pure delegation. Any exception from the API client reaches the caller unchanged.
            markPermissionLayerShownAPI.markPermissionLayerShown(memberLogin)
    }
}
