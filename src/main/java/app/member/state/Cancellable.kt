/*
 * Capability interface: a profile state implementing it offers a cancel action.
 */
package app.member.state

interface Cancellable {
    fun cancel()
}
