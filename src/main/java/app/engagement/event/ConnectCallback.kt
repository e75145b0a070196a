package app.engagement.event

import app.member.state.Message

/**
 * Handed with a connect notice (ConnectEvent, ConnectNotification) to the screen so it can go
 * on with the connect after the member confirms: the screen calls [connect] with the message the
 * member settled on. The connect strategies only pass it along.
 */
interface ConnectCallback {

    fun connect(message: Message)
}
