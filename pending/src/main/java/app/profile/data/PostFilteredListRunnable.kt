/*
 * When run, filters the given list with the repo's post filter and posts the result, so it can run
 * off the main thread.
 */
package app.profile.data

import androidx.lifecycle.MutableLiveData
import profilecard.ProfileItem

class PostFilteredListRunnable(
    private val liveData: MutableLiveData<List<ProfileItem>>,
    private val repo: ProfileDetailRepo,
    private val list: List<ProfileItem>) : Runnable {
    override fun run() {
        liveData.postValue(ProfileDetailRepo.postFilter(repo).applyTo(list))
    }
}
