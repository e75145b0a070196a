/*
 * Capability interface: a profile state implementing it offers a block action.
 */
package app.member.state

interface Blockable {
    fun block()
}
