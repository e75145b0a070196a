/*
 * Runs logout by calling each injected handler in list order and logging its class name first. The
 * suspending path calls refresh on each TokenRefresher, and the plain path calls logout on each
 * LogoutListener.
 */
package auth.logout

import app.session.LogoutListener
import app.session.TokenRefresher
import logging.ILogger

class ProcessLogout(
    private val iLogger: ILogger,
    private val logoutProcessors: List<LogoutListener>,
    private val logoutSuspendProcessors: List<TokenRefresher>
) : LogoutUseCase {

    override suspend fun invokeBlocking() {
        logoutSuspendProcessors.forEach { suspendLout ->
            iLogger.log("ProcessLogoutBlocking", "${suspendLout::class.simpleName} triggered")
            // Each refresh finishes before the next handler runs, and an exception here stops the
            // remaining handlers.
            suspendLout.refresh()
        }
    }

    override fun invoke() {
        logoutProcessors.forEach { logout ->
            iLogger.log("ProcessLogout", "${logout::class.simpleName} triggered")
            logout.logout()
        }
    }


}
