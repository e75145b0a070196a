package app.profile.data

import androidx.lifecycle.g0_2

class RefreshRunnable(private val liveData: g0_2<Unit>, private val repo: ProfileDetailRepo) : Runnable {
    override fun run() {
        // Refreshes the profile store and posts its Unit result to signal completion.
        liveData.postValue(ProfileDetailRepo.profileStore(repo).refresh())
    }
}
