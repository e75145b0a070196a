package app.session

/**
 * Something that holds member data in memory and drops it when the member logs out
 * (ProcessLogout calls each listener in turn).
 */
interface LogoutListener {
    fun logout()
}
