package permissionlayer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.shaaditech.helpers.view.connector.FlowViewModel
import com.zalvara.android.feature.notification_permission.repo.PermissionLayerShownRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch

/** The notification-permission sheet's state; it has one. */
object EventJourney

/** One-off events of the notification-permission sheet; it has none. */
sealed interface ScreenEvent

/** What the notification-permission sheet does. */
sealed interface PermissionLayerAction {
    /** The sheet shows. */
    object Load : PermissionLayerAction
}

/**
 * The notification-permission sheet's view model: once the sheet shows, the backend marks the
 * layer as shown to the member signed in ([memberLogin]). A failed call is left: the sheet has
 * shown all the same.
 */
class PermissionLayerViewModel(
    private val repository: PermissionLayerShownRepository,
    private val memberLogin: () -> String,
) : ViewModel(), FlowViewModel<EventJourney, ScreenEvent> {

    override val state: Flow<EventJourney> = flowOf(EventJourney)

    override val event: Flow<ScreenEvent> = emptyFlow()

    fun dispatch(action: PermissionLayerAction) {
        when (action) {
            PermissionLayerAction.Load -> viewModelScope.launch { runCatching { repository.markPermissionLayerShown(memberLogin()) } }
        }
    }
}
