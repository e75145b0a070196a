package auth

/**
 * Whether a stored access token can be sent: a member without one is not signed in.
 */
object AccessTokenChecker {
    fun check(token: String?): Boolean = !token.isNullOrBlank()
}
