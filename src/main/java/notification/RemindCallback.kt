package notification

import app.member.state.Message

/**
 * Sends the reminder with the message the member settled on in the premium message dialog.
 */
interface RemindCallback {

    fun offer(message: Message)
}
