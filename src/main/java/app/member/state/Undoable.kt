/*
 * Capability interface: a profile state implementing it offers an undo action.
 */
package app.member.state

interface Undoable {
    fun undo()
}
