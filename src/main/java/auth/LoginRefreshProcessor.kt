package auth

import app.launch.processor.LaunchAppProcessor

/**
 * The launch step of a signed-in member: refreshes the login (experiments, login refresh, member
 * batch) on the network thread. Does nothing while no session is stored.
 */
class LoginRefreshProcessor(private val authRepo: AuthRepo) : LaunchAppProcessor {
    override fun process() {
        if (authRepo.getCredentials() != null) authRepo.refreshLoginLiveData()
    }
}
