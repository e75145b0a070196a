/*
 * Capability interface: a profile state implementing it offers a shortlist action.
 */
package app.member.state

interface Shortlistable {
    fun shortlist()
}
