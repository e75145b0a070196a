package events

import app.engagement.event.ConnectCallback
import app.member.state.Message

/**
 * Handed to the accept strategies to go on with an accept: [connect] once the member confirmed
 * it in the premium message dialog, [connectAndCelebrate] when the match is celebrated.
 */
interface AcceptCallback : ConnectCallback {

    /** Accepts with [message] like [connect], then celebrates the match once the accept went through. */
    fun connectAndCelebrate(message: Message)
}
