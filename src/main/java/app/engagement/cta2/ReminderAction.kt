/*
 * Gets the reminder text from the premium message provider and emits it through notify as a
 * ReminderEvent with the remind callback.
 */
package app.engagement.cta2

import events.ChatNotification
import notification.RemindCallback
import ctaevent.ReminderEvent
import ports.PremiumMessageProvider

/**
 * Sends a reminder message.
 */
class ReminderAction(
    private val premiumMessageProvider: PremiumMessageProvider,
    private val remindCallback: RemindCallback,
    private val notify: (ChatNotification) -> Unit
) : RemindAction {

    override suspend fun execute() {
        // The message is fetched again on every execute call.
        val message = premiumMessageProvider.provideReminderMessage()
        notify(ReminderEvent(message, remindCallback))
    }
}
