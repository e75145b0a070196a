/*
 * Names the events of the notification-permission layer shown after a connect; each entry's string
 * is sent as `event_type` by [NotificationPermissionTracking].
 */
package com.zalvara.android.feature.notification_permission.data.tracking

/** The events of the notification-permission layer shown after a connect. */
object ContextualNotificationPermissionTracking {

    /**
     * The string, not the entry name, is what is tracked, so changing a string changes the event
     * the tracker receives.
     */
    enum class Events(val value: String) {
        NEW_CONTEXTUAL_LAYER_DR_DISPLAYED("new_contextual_layer_dr_displayed"),
        NEW_CONTEXTUAL_LAYER_DR_ANDROID_PERMISSION_LAYER_DISPLAYED("new_contextual_layer_dr_android_permission_layer_displayed"),
        NEW_CONTEXTUAL_LAYER_DR_ALLOW_CLICKED("new_contextual_layer_dr_allow_clicked"),
        NEW_CONTEXTUAL_LAYER_DR_MAYBE_LATER_CLICKED("new_contextual_layer_dr_maybe_later_clicked"),
        NEW_CONTEXTUAL_LAYER_DR_PERMISSION_ALLOWED("new_contextual_layer_dr_permission_allowed"),
        NEW_CONTEXTUAL_LAYER_DR_PERMISSION_DENIED("new_contextual_layer_dr_permission_denied"),
        /**
         * The app-info steps are tracked apart for OS 13 and above and for OS 12 and below.
         */
        NEW_CONTEXTUAL_LAYER_DR_OS13_OR_ABOVE_NAVIGATE_TO_APP_INFO("new_contextual_layer_dr_os13_or_above_navigate_to_app_info"),
        NEW_CONTEXTUAL_LAYER_DR_OS12_OR_BELOW_NAVIGATED_TO_APP_INFO("new_contextual_layer_dr_os12_or_below_navigated_to_app_info"),
    }
}
