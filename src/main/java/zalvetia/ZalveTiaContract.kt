/*
 * Operations a view uses: request profiles by id, read or clear the state, and set enabled.
 */
package zalvetia

import androidx.lifecycle.LiveData
import resourcestate.ResourceStateListener

interface ZalveTiaContract : ResourceStateListener {
	fun requestSimilarProfiles(profileId: String)
	fun getState(): LiveData<ZalveTiaState>
	fun clearState()
	fun setEnabled(isEnabled: Boolean)
}
