/*
 * Capability interface: a profile state implementing it offers a call action.
 */
package app.member.state

interface Dialable {
    fun call()
}
