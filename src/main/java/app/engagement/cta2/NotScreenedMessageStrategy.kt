/*
 * Write-message strategy for unscreened profiles: it posts an ErrorMessageEvent with an empty
 * first argument and a fixed notice that chat opens after screening.
 */
package app.engagement.cta2

import events.ChatNotification
import ctaevent.ErrorMessageEvent

class NotScreenedMessageStrategy(
    private val notify: (ChatNotification) -> Unit
) : WriteMessageStrategy2 {
    override suspend fun execute() {
        val error = ErrorMessageEvent(
            "",
            "You can start using Acme Chat after your profile has been screened by Quality team. " +
                    "We will notify you by email as soon as this is done."
        )
        notify(error)
    }
}
