/*
 * Sends more-matches actions to the profile repository. A toggle action starts setEnabled in the
 * view model's scope on the IO dispatcher, and no new state is emitted.
 */
package ju0

import app.base.BaseViewModel
import kotlinx.coroutines.launch
import com.zalvara.kmm.engagement.profile.data.repository.ProfileRepository
import dispatchers.AppCoroutineDispatchers2

class MoreMatchesViewModel(
    appCoroutineDispatchers: AppCoroutineDispatchers2,
    private val profileRepo: ProfileRepository
) : BaseViewModel<MoreMatchesState, Any, MoreMatchesAction>(
    initialState = MoreMatchesState.Initial,
    coroutineDispatchers = appCoroutineDispatchers
) {

    override fun add(action: MoreMatchesAction) {
        when(action){
            is MoreMatchesAction.ToggleMostPreferred -> {
                // Runs the repository write off the calling thread, so add returns before the
                // write finishes.
                scope.launch(dispatcherProvider.io()) {
                    profileRepo.setEnabled(action.enabled)
                }
            }
        }
    }
}
