/*
 * Capability interface: a profile state implementing it offers a send-message action.
 */
package app.member.state

interface Messageable {
    fun sendMessage()
}
