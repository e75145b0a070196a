/*
 * Capability interface: a profile state implementing it offers an ignore action.
 */
package app.member.state

interface Ignorable {
    fun ignore()
}
