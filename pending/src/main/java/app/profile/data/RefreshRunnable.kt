/*
 * When run, refreshes the repo's profile store and posts the Unit result as a refresh signal.
 */
package app.profile.data

import androidx.lifecycle.MutableLiveData

class RefreshRunnable(private val liveData: MutableLiveData<Unit>, private val repo: ProfileDetailRepo) : Runnable {
    override fun run() {
        liveData.postValue(ProfileDetailRepo.profileStore(repo).refresh())
    }
}
