package session

/**
 * Something that holds state of the signed-in member and drops it when the member signs out.
 */
interface AuthSession {
    /** Clears everything kept for the signed-in member. */
    fun logout()
}
