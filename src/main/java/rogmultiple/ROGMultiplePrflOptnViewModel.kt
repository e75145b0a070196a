/*
 * Runs the two multiple-profiles calls for the screen and republishes each answer on its LiveData
 * in the screen's own Resource type. Both calls go through load. It posts Loading at once, then
 * runs the call in viewModelScope, so the call stops when the view model is cleared. The answer
 * then replaces Loading.
 */
package rogmultiple

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.shaaditech.helpers.arch.Status
import com.zalvara.android.data.network.models.ROGMultplDeleteOtrModel
import com.zalvara.android.data.network.models.ROGOverviewModel
import kotlinx.coroutines.launch
import resource.Resource
import com.zalvara.android.data.retrofitwrapper.Resource as ApiResource

/**
 * The multiple-profiles screen: submits the member's reason ([submitDelete], answered in
 * [deleteResult]) and reads why the account is held ([fetchOverview], answered in [overviewResult]).
 */
class ROGMultiplePrflOptnViewModel(private val api: MultipleProfilesApi) : ViewModel() {

    private val delete = MutableLiveData<Resource<ROGMultplDeleteOtrModel>>()
    val deleteResult: LiveData<Resource<ROGMultplDeleteOtrModel>> = delete

    private val overview = MutableLiveData<Resource<ROGOverviewModel>>()
    val overviewResult: LiveData<Resource<ROGOverviewModel>> = overview

    fun submitDelete(params: Map<String, String>) = load(delete) { api.submit(params) }

    fun fetchOverview(params: Map<String, String>) = load(overview) { api.overview(params) }

    /**
     * Call this on the main thread, since value is set directly. A failure's message prefers the
     * error model's text over the wrapper's own message.
     */
    private fun <T> load(result: MutableLiveData<Resource<T>>, call: suspend () -> ApiResource<T>) {
        result.value = Resource.Loading
        viewModelScope.launch {
            val answer = call()
            result.value = if (answer.status == Status.SUCCESS) {
                Resource.Success(answer.data)
            } else {
                Resource.Error(answer.errorModel?.message ?: answer.message)
            }
        }
    }
}
