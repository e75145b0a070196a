/*
 * Maps each use-case result onto the view's state LiveData: Success shows its input, while an
 * error or null posts IgnoreState if either experiment bucket on the view model is B, and null
 * otherwise.
 */
package zalvetia

import androidx.lifecycle.MediatorLiveData
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket

/**
 * Turns a use-case result into the state posted to the view.
 */
internal class ResultStateMapper(private val viewModel: ZalveTiaViewModel, private val stateData: MediatorLiveData<ZalveTiaState>) {
	fun handleResult(result: ZalveTiaResult?) {
		if (result is ZalveTiaResult.Success) {
			stateData.postValue(ShowZalveTiaState(result.zalveTiaInput))
		} else {
			if (viewModel.matchesListingExperiment == ExperimentBucket.B || viewModel.newMatchesExperiment == ExperimentBucket.B) stateData.postValue(IgnoreState)
			else stateData.postValue(null)
		}
	}
}
