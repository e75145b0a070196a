/*
 * Turns one profile-list API result into a listing view state and follow-up events. The ids are
 * wrapped and built into list items, a state is chosen from the result state and emitted, and then
 * the success or error side effects run.
 */
package matches.listing.viewmodel

import com.zalvara.kmm.core.helpers.network.State
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import apiresult.ApiResult
import listing.ProfileListResponse

internal class OnStartResponseAction(
    private val viewModel: MatchesListingViewModel
) {
    suspend operator fun invoke(response: ApiResult<ProfileListResponse<String>>) {
        viewModel.checker(response)

        // A null data or item list gives an empty id list, so the build step still runs.
        val profileIds = response.data?.items.orEmpty()
        val items = viewModel.runBuildList(profileIds.map { ProfileId(it) }.toMutableList())

        val vmState = when(response.state) {
            State.SUCCESS -> {
                MatchesListingState.ContentState(
                    list = viewModel.buildListAsync(
                        list = items
                    )
                )
            }
            State.LOADING -> {
                // While loading, built items are shown sorted with ProfileOptionData2, and only an
                // empty list shows the loading state.
                if (items.isNotEmpty()) {
                    MatchesListingState.ContentState(list = items.sortedWith(ProfileOptionData2))
                }
                else {
                    MatchesListingState.LoadingState2
                }
            }
            State.UNSUCCESSFUL, State.ERROR -> {
                MatchesListingState.ContentState(
                    list = viewModel.buildListAsync(
                        list = items
                    )
                )
            }
            State.NO_DATA -> {
                // NO_DATA returns before anything is emitted, so the current view state stays and
                // no events follow.
                return
            }
        }

        viewModel.emitViewState(vmState)

        when(response.state) {
            State.SUCCESS -> viewModel.afterOnBoardingEvents()
            State.LOADING,
            State.NO_DATA -> Unit
            // The nested error's message wins over the response message. A null or blank message
            // emits no error event.
            State.ERROR, State.UNSUCCESSFUL -> {
                (response.error?.error?.message ?: response.message)
                    ?.takeIf { it.isNotBlank() }
                    ?.let {
                        viewModel.emitUiEvent(
                            MatchesListingEvent.ErrorUiItem(
                                header = response.error?.error?.header,
                                message =it
                            )
                        )
                    }
            }
        }

    }
}
