package com.zalvara.android.feature.app_update.data.repo

/**
 * Whether the backend offers an in-app update, and how long to wait between two offers.
 */
interface IInAppUpdateRepository {
    var inAppUpdateAvailable: Boolean
    var inAppUpdateIntervalDuration: Long
}
