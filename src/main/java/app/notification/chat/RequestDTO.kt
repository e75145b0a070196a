/*
 * Carries tracking extras and a new-notification flag into a chat notification build.
 */
package app.notification.chat

data class RequestDTO(
    val trackingExtras: Map<String, Any>,
    val newNotification:Boolean
)
