/*
 * Shows the swipe stack of my matches and reports swipes to [SwipeMatchesContainerViewModel]. The
 * card stack view calls this fragment as its [MatchCardListener], and each swipe becomes one
 * `onSwipe` call with a direction. The view model's state comes back through `render` and its
 * events through `onEvent`, which the connector links to the view model's flows. The order
 * matters: injection in `onCreate` must come before the view model is first read, and the listener
 * must be set before any cards are drawn.
 */
package com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import bannermodel.BannerModel
import com.shaaditech.helpers.fragment.BaseFragment
import com.shaaditech.helpers.view.connector.FlowVMConnector
import com.shaaditech.helpers.view.connector.ScreenContract
import com.zalvara.android.R
import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.utils.Direction
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.ActionFailed
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.SwipeMatchesContainerEvent
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.viewmodel.SwipeMatchesContainerViewModel
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.tracking.metadata.TAB
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import databinding.FragmentSwipeMatchesContainerBinding
import di.AppComponent
import fenvarix.MatchCardListener
import fenvarix.ProfileAction
import journey.EventJourney
import journeyfactory.EventJourneyFactory
import journeymapper.toKmmEventJourney
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The swipe stack of my matches, which the matches switcher shows to members in bucket B of the
 * swipe experiment: the cards of [SwipeMatchesContainerViewModel], a right swipe connecting with
 * (or accepting) the profile and a left swipe passing over it (declining its connect).
 */
class SwipeMatchesContainerFragment : BaseFragment<FragmentSwipeMatchesContainerBinding>(),
    ScreenContract<List<Profile>, SwipeMatchesContainerEvent>, MatchCardListener {

    /**
     * Filled by `AppComponent.get().inject(this)` in `onCreate`; the lazy `viewModels` delegate
     * reads it on first access.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    val viewModel: SwipeMatchesContainerViewModel by viewModels { viewModelFactory }

    override fun getLayoutId(): Int = R.layout.fragment_swipe_matches_container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line touches `viewModel`, or the lazy delegate would read an
        // uninitialized factory and throw.
        AppComponent.get().inject(this)
        // Set on every creation, so a recreated fragment gives a view model that survived a
        // configuration change a provider again; the journey is built for the matches listing
        // screen and tab.
        viewModel.getEventJourneyProvider = {
            toKmmEventJourney(EventJourneyFactory().create(EventJourney(), ProfileTypeConstants.matches, SCREEN.LISTING, TAB.MATCHES))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Swipes reach the view model only through this listener; the stack view calls it through
        // a null-safe call, so without it swipes would be dropped silently.
        binding.cardStack.listener = this
        // Bound to the view's lifecycle scope, so the collection stops when the view is destroyed
        // and starts again with a new view.
        FlowVMConnector(this, viewModel).connect(viewLifecycleOwner.lifecycleScope)
        viewLifecycleOwner.lifecycleScope.launch {
            // The progress bar follows the loading flag, which the view model sets when it is
            // created and clears once the first cards are read from the cache.
            viewModel.loadingState.isLoading.collect { binding.progress.isVisible = it }
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // The `isAdded` guard keeps a visibility hint sent before the fragment is attached from
        // starting the view model.
        if (isVisibleToUser && isAdded) viewModel.onStart(isVisibleToUser)
    }

    override fun render(state: List<Profile>) {
        // The stack is rebuilt on every emission; after a swipe the view model drops that card,
        // and the next profile in the list becomes the top, swipeable card.
        binding.cardStack.show(state)
    }

    override fun onEvent(event: SwipeMatchesContainerEvent) {
        // Only failures are shown; the other events of the stack are ignored here.
        if (event is ActionFailed) Toast.makeText(requireContext(), event.message, Toast.LENGTH_SHORT).show()
    }

    override fun onProfileSelected(profileId: ProfileId) = Unit

    override fun onProfileDismissed(profileId: ProfileId) {
        // A left swipe; the view model declines only when the profile contacted the member, and
        // otherwise just takes the card off the stack.
        viewModel.onSwipe(profileId.id, Direction.Left)
    }

    override fun onBannerAction(banner: BannerModel.Banner) = Unit

    override fun onCardAction(stackCardActions: ProfileAction) {
        // Only `Connect`, which the stack sends on a right swipe, is handled; the view model then
        // turns it into a connect or an accept.
        if (stackCardActions is ProfileAction.Connect) viewModel.onSwipe(stackCardActions.profileId.id, Direction.Right)
    }
}
