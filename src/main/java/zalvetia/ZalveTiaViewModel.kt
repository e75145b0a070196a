/*
 * Holds the lookup pipeline: a profile id posted to idTrigger is switched through the use case
 * into resultLiveData, which stateData observes and maps to view states through ResultStateMapper.
 * All three LiveData are created lazily, so stateData can refer to resultLiveData even though it
 * is declared later. Ids come either from requestSimilarProfiles or from a loading CONNECT action
 * response.
 */
package zalvetia

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.shaaditech.helpers.arch.Status

class ZalveTiaViewModel(private val useCase: GetZalveTiaUseCase, internal val matchesListingExperiment: ExperimentBucket, internal val newMatchesExperiment: ExperimentBucket) : ViewModel(), ZalveTiaContract {
	private var enabled = false
	private val logTag: String = "ZalveTiaViewModel"

	private val stateData: MediatorLiveData<ZalveTiaState> by lazy {
		val _state = MediatorLiveData<ZalveTiaState>()
		val resultStateMapper = ResultStateMapper(this@ZalveTiaViewModel, _state)
		_state.addSource(resultLiveData, ViewModelStateObserver { result ->
			resultStateMapper.handleResult(result)
		})
		_state
	}

	val idTrigger: MutableLiveData<String> by lazy(TriggerLiveDataFactory)

	val resultLiveData: LiveData<ZalveTiaResult> by lazy {
		// The enabled flag is read as each id arrives, so setEnabled only affects later requests;
		// each new id replaces the previous source.
		idTrigger.switchMap { profileId ->
			useCase.loadSimilarProfilesWithExperiment(profileId, enabled)
		}
	}

	override fun requestSimilarProfiles(profileId: String) {
		idTrigger.postValue(profileId)
	}

	override fun getState(): MediatorLiveData<ZalveTiaState> = stateData

	override fun onResourceChanged(state: Resource<*>) {
		val data = state.data

		if (Status.LOADING == state.status && data is ActionResponse) {
			val actionResponse = data as ActionResponse
			if (ACTIONS.CONNECT == actionResponse.actions) {
				requestSimilarProfiles(actionResponse.profileId)
			}
		}
	}

	override fun clearState() {
		// Posting null clears the shown state until the next result maps to a new one.
		stateData.postValue(null)
	}

	override fun setEnabled(isEnabled: Boolean) {
		enabled = isEnabled
	}
}
