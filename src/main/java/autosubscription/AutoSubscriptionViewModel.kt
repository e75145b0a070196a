package autosubscription

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.shaaditech.helpers.arch.Status
import com.shaaditech.helpers.view.connector.FlowViewModel
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.account_settings.data.repository.network.model.AutoSubscriptionResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.launch

/**
 * View model of the auto-renewal screen: it loads the member's renewal when created, and turns it
 * on or off with [updateAutoSubscription]. Each call shows [LoadingState], then the backend's
 * answer as [SuccessState] or [ErrorState].
 */
class AutoSubscriptionViewModel(private val api: AutoSubscriptionApi) :
    ViewModel(), FlowViewModel<AutoSubscriptionState, AutoSubscriptionEvent> {

    private val states = MutableStateFlow<AutoSubscriptionState>(LoadingState)

    override val state: Flow<AutoSubscriptionState> = states
    override val event: Flow<AutoSubscriptionEvent> = emptyFlow()

    init {
        viewModelScope.launch { show(api.getAutoSubscription()) }
    }

    suspend fun updateAutoSubscription(enable: Boolean) {
        states.value = LoadingState
        show(api.updateAutoSubscription(enable))
    }

    private fun show(result: Resource<AutoSubscriptionResponse>) {
        states.value = if (result.status == Status.SUCCESS) SuccessState(result.data) else ErrorState
    }
}
