/*
 * Capability interface: a profile state implementing it offers a connect action.
 */
package app.member.state

interface Connectable {
    fun connect()
}
