package app.member.state

/**
 * Implemented by profile states that offer declining a received invitation, such as
 * ProfileContactedState.
 */
interface Declinable {
    fun decline()
}
