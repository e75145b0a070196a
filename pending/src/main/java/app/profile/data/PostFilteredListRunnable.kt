package app.profile.data

import androidx.lifecycle.g0_2
import profilecard.ProfileItem

class PostFilteredListRunnable(
    private val liveData: g0_2<List<ProfileItem>>,
    private val repo: ProfileDetailRepo,
    private val list: List<ProfileItem>) : Runnable {
    /**
     * Applies the repo's post filter to the list and posts only the filtered result.
     */
    override fun run() {
        liveData.postValue(ProfileDetailRepo.postFilter(repo).applyTo(list))
    }
}
