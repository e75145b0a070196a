/*
 * Loads the premium tab's data into state and runs the VIP renewal request, both from
 * viewModelScope. A successful renewal rewrites the loaded data with isVipRenewalRequested set, so
 * it only shows once load has produced a LoadedState. getUpdatedItems holds no state and only
 * swaps rows in the list it is given.
 */
package premiumbottomnav

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.FutureMembershipDataState
import kotlinx.coroutines.launch

/** The premium tab's data ([state]) and its VIP renewal request, whose progress and failure come as [events]. */
class PremiumBottomNavViewModel(private val repository: PremiumBottomNavRepository) : ViewModel() {

    val state = MutableLiveData<PremiumBottomNavState>()
    val events = MutableLiveData<PremiumBottomNavEvent>()

    fun load() {
        viewModelScope.launch {
            // A null result means the member has no membership and sets NoMembershipState. A
            // thrown error is only logged, so state keeps its earlier value, or stays unset on a
            // first load.
            runCatching { repository.premiumBottomNavData() }
                .onSuccess { state.value = it?.let(PremiumBottomNavState::LoadedState) ?: PremiumBottomNavState.NoMembershipState }
                .onFailure { Log.w(TAG, "Premium tab not loaded", it) }
        }
    }

    fun requestVipRenewal() {
        viewModelScope.launch {
            events.value = PremiumBottomNavEvent.ProgressEvent(true)
            val result = runCatching { repository.requestVipRenewal() }
            // Progress is switched off before the result is looked at, so the spinner ends on
            // success and on failure alike.
            events.value = PremiumBottomNavEvent.ProgressEvent(false)
            result.onSuccess {
                (state.value as? PremiumBottomNavState.LoadedState)?.let {
                    state.value = PremiumBottomNavState.LoadedState(it.data.copy(isVipRenewalRequested = true))
                }
            }.onFailure {
                Log.w(TAG, "VIP renewal not requested", it)
                events.value = PremiumBottomNavEvent.RequestFailedEvent
            }
        }
    }

    /** The list's [items] with the rows of [data]'s future memberships in place of the earlier ones. */
    fun getUpdatedItems(data: PremiumBottomNavData, items: List<Any>): List<Any> =
        items.filterNot { it is FutureMembershipDataState } + data.futureMembershipInfo.map {
            // Each new row copies its entry's name and dates and takes userType and membershipType
            // from data itself.
            FutureMembershipDataState(it.name, it.validFrom, it.validTill, it.duration, data.userType, data.membershipType)
        }

    private companion object {
        const val TAG = "PremiumBottomNav"
    }
}
