package autosubscription

import com.zalvara.android.feature.account_settings.data.repository.network.model.AutoSubscriptionResponse

/** What the auto-renewal screen shows: the renewal as the backend answered, a call under way, or a failed call. */
sealed class AutoSubscriptionState

data class SuccessState(val response: AutoSubscriptionResponse?) : AutoSubscriptionState()

object LoadingState : AutoSubscriptionState()

object ErrorState : AutoSubscriptionState()
