/*
 * Capability interface: a profile state implementing it offers an unblock action.
 */
package app.member.state

interface Unblockable {
    fun unblock()
}
