package emailverify

/** What the daily email page tells its host. */
interface ParentAction {
    /** The member's address was sent for confirmation. */
    fun onEmailVerified()
}
