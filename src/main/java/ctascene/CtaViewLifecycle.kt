package ctascene

import events.ChatNotification

/**
 * A call-to-action view that handles the notices its view model sends.
 */
interface CtaViewLifecycle {
    fun onEvent(event: ChatNotification)
}
