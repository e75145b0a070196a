/*
 * Capability interface: a profile state implementing it offers a remove action.
 */
package app.member.state

interface Removable {
    fun remove()
}
