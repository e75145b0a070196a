/*
 * Capability interface: a profile state implementing it offers one accept action.
 */
package app.member.state

interface Acceptable {
    fun accept()
}
