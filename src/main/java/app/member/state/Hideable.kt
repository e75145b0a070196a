/*
 * Capability interface: a profile state implementing it offers a hide action.
 */
package app.member.state

interface Hideable {
    fun hide()
}
