package app.calltoaction.viewmodel

import events.ChatNotification

/**
 * Receives the notices a call-to-action produces for the screen (a message to show, a paywall
 * or daily-limit notice, an error ...). The relationship manager is given one by the screen.
 */
interface CallToActionEventSink {
    fun onEvent(event: ChatNotification)
}
