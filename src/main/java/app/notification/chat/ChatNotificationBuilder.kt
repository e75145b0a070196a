/*
 * Contract that turns a chat request into a push notification, or null.
 */
package app.notification.chat

import app.notification.push.PushNotification

interface ChatNotificationBuilder {
    fun build(requestDTO: RequestDTO): PushNotification?
}
