package similarprofiles

import androidx.lifecycle.LiveData

/**
 * Offers similar profiles after the member connects with one: while enabled, [onConnect] posts
 * [SimilarProfilesLoaded] on [events]; the screen clears the event once it has shown it.
 */
interface SimilarProfilesViewModel {
    val events: LiveData<SimilarProfilesEvent>

    fun setEnabled(enabled: Boolean)

    fun onConnect(profileId: String)

    fun clearEvent()
}
