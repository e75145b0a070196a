/*
 * Capability interface: a profile state implementing it offers a remind action.
 */
package app.member.state

interface Remindable {
    fun remind()
}
