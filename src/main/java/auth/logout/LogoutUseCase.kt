/*
 * Declares logout as two calls: one suspending, one plain and non-suspending.
 */
package auth.logout

interface LogoutUseCase {

    suspend fun invokeBlocking()

    fun invoke()

}
