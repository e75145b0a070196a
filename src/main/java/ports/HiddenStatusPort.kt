package ports

/**
 * The member's own profile visibility ("hidden status") as the preferences store it.
 */
interface HiddenStatusPort {
    fun getHiddenStatus(): String
}
