/*
 * Capability interface: a profile state implementing it offers a report action.
 */
package app.member.state

interface Reportable {
    fun report()
}
