package similarprofiles

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.zalvara.android.feature.matches.SimilarProfilesCache

/**
 * [SimilarProfilesViewModel] over the app's [SimilarProfilesCache]: on a connect it offers up to
 * [LIMIT] of the stored similar profiles, leaving out the one just connected with; when the list
 * comes back it offers those stored since.
 */
class SimilarProfilesViewModelImpl(
    private val cache: SimilarProfilesCache = SimilarProfilesCache(),
) : ViewModel(), SimilarProfilesViewModel {

    /** A cleared event is no event: observers are not called with it. */
    private val mutableEvents = object : MutableLiveData<SimilarProfilesEvent>() {
        override fun observe(owner: LifecycleOwner, observer: Observer<in SimilarProfilesEvent>) {
            super.observe(owner) { event -> if (event != null) observer.onChanged(event) }
        }
    }
    override val events: LiveData<SimilarProfilesEvent> = mutableEvents

    private var enabled = false

    /** Turned on, it also offers the similar profiles stored since the last offer (a connect on a profile page). */
    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
        if (enabled) cache.takeFresh(LIMIT)?.takeIf { it.isNotEmpty() }?.let { mutableEvents.value = SimilarProfilesLoaded(it) }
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
