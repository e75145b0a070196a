package similarprofiles

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zalvara.android.feature.matches.SimilarProfilesCache

/**
 * [SimilarProfilesViewModel] over the app's [SimilarProfilesCache]: on a connect it offers up to
 * [LIMIT] of the stored similar profiles, leaving out the one just connected with.
 */
class SimilarProfilesViewModelImpl(
    private val cache: SimilarProfilesCache = SimilarProfilesCache(),
) : ViewModel(), SimilarProfilesViewModel {

    private val mutableEvents = MutableLiveData<SimilarProfilesEvent>()
    override val events: LiveData<SimilarProfilesEvent> = mutableEvents

    private var enabled = false

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun onConnect(profileId: String) {
        if (!enabled) return
        val profiles = cache.getProfiles(LIMIT + 1)
            ?.filter { it.memberlogin != profileId }
            ?.take(LIMIT)
        if (!profiles.isNullOrEmpty()) {
            mutableEvents.value = SimilarProfilesLoaded(profiles)
        }
    }

    override fun clearEvent() {
        mutableEvents.value = null
    }

    private companion object {
        const val LIMIT = 10
    }
}
