/*
 * Hosts either a matches listing or a swipe stack in one container. It swaps between them as the
 * ChatStrategy view model renders states. Becoming visible sends a Load action after a short
 * delay, carrying a flag fixed at onCreate. The view model answers with ShowMatchesListing or
 * EventJourney, and those states replace the child fragment. The shared skipNextLoad flag turns
 * that load flag off when it is set at creation, and loading the listing clears it again.
 */
package com.zalvara.android.feature.matches_stack.presentation.matches_switcher.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.google.android.material.tabs.TabLayout
import com.muslimshaadi.android.R
import com.zalvara.android.feature.matches.revamp.ICanProvideCurrentTab
import com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment
import com.zalvara.android.feature.matches_stack.presentation.swipe_matches_container.fragment.SwipeMatchesContainerFragment
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.shaaditech.helpers.fragment.BaseFragment
import com.shaaditech.helpers.view.connector.FlowVMConnector
import matchesswitcher.ChatStrategy
import matchesswitcher.EventJourney
import matchesswitcher.ProfileOptionData2
import matchesswitcher.ProfileOptionDataHolder2
import matchesswitcher.ShowMatchesListing
import matchesswitcher.SwitcherAction
import com.shaaditech.helpers.view.connector.ScreenContract
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import databinding.FragmentMatchesSwitcherBinding
import di.AppComponent
import listeners.ReloadListener
import listeners.SimilarProfilesListener
import swipeparadigm.MyMatchesSwipeParadigmCase
import javax.inject.Inject

class MatchesSwitcherFragment :BaseFragment<FragmentMatchesSwitcherBinding>(),ScreenContract<ProfileOptionDataHolder2,ProfileOptionData2>,ReloadListener,ICanProvideCurrentTab,ICanSwitchBetweenMatchesListingAndStack{


    /**
     * A process-wide one-shot flag that Java code can reach as a plain static field. If it is true
     * when onCreate runs, swipeParadigmEnabled becomes false. It is reset by the next
     * loadMatchesListing call.
     */
    companion object{
        @JvmField
        var skipNextLoad = false
    }

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var myMatchesSwipeParadigmCase: MyMatchesSwipeParadigmCase

    /**
     * Computed once in onCreate. Later changes to the swipe case or to skipNextLoad have no effect
     * until the fragment is created again.
     */
    private var swipeParadigmEnabled = false

    @Inject
    lateinit var matchesListingKmmExperiment: ExperimentBucket

    private fun createMatchesFragment(): Fragment {
        // Every bucket gets MatchesListingFragment, the listing this checkout holds.
        return MatchesListingFragment()
    }


    /**
     * Built lazily through the injected factory, so it must not be touched before
     * injectDependencies runs in onCreate.
     */
    val viewModel: ChatStrategy by viewModels(){
        viewModelFactory
    }
    /**
     * True only between onAttach and onDetach; pauseChildFragments checks it before touching
     * childFragmentManager.
     */
    private var attached = false
    private val tag = "MatchesSwitcherFragment"
    private fun injectDependencies() {
        AppComponent.get().inject(this)
    }

    private fun loadMatchesListing(){
        childFragmentManager.fragments.forEach {
            if(it is SwipeMatchesContainerFragment){
                childFragmentManager.beginTransaction().remove(it)
            }
        }
        val matchesFragment = createMatchesFragment()
        val bundle = Bundle()
        // Marks the listing as showing profiles of the matches type.
        bundle.putString("profile_type",ProfileTypeConstants.matches.toString())
        matchesFragment.arguments = bundle
        // The replace swaps out whatever child is in the container. commit is asynchronous, so the
        // new fragment is not in the list yet at this point.
        childFragmentManager.beginTransaction().replace(binding.fragmentContainer.id,matchesFragment).commit()
        lifecycleScope.launch {
            // The 200 ms wait lets the commit finish before the search below. If the fragment is
            // still missing, find returns null and no hint is sent.
            delay(200)
            val fragment = childFragmentManager.fragments.find { it is MatchesListingFragment }
            fragment?.setUserVisibleHint(true)
        }

        // Consumes the one-shot flag, so the next created switcher can use the swipe stack again.
        if(skipNextLoad) skipNextLoad = false

}

    private fun loadStack(){
        childFragmentManager.fragments.forEach {
            if(it is MatchesListingFragment){
                childFragmentManager.beginTransaction().remove(it)
            }
        }
        val swipeMatchesContainerFragment = SwipeMatchesContainerFragment()
        // Unlike the listing, the stack child gets no arguments.
        childFragmentManager.beginTransaction().replace(binding.fragmentContainer.id,swipeMatchesContainerFragment).commit()
        lifecycleScope.launch{
            delay(200)
            val fragment = childFragmentManager.fragments.find { it is SwipeMatchesContainerFragment }
            fragment?.setUserVisibleHint(true)
        }
    }

    /**
     * Runs when the switcher is hidden, so children implementing SimilarProfilesListener can
     * react.
     */
    private fun pauseChildFragments() {
        if (!attached) return
        childFragmentManager.fragments.forEach {
            if (it is SimilarProfilesListener) {
                it.onSimilarProfilesShown()
            }
        }
    }

    private fun observeViewModel(){
        // State collection runs only while the view lifecycle is at least STARTED. States arrive
        // in render and events in onEvent.
        FlowVMConnector(this,viewModel).connect(lifecycleScope, FlowVMConnector.LaunchWhen.STARTED)
    }
    private fun setupViews(){}

    override fun getLayoutId(): Int = R.layout.fragment_matches_switcher

    override fun render(state: ProfileOptionDataHolder2) {
        log("render: $state")
        // Only these two states change the child fragment; any other state is ignored.
        when(state){
            ShowMatchesListing ->{
                loadMatchesListing()
            }
            EventJourney ->{
                loadStack()
            }
            else -> {}
        }
    }

    override fun getCurrentTab(): TabLayout.Tab? {
        val parent = parentFragment
        // Defers to the parent and returns null when the parent cannot provide a tab.
        if (parent is ICanProvideCurrentTab) {
            return parent.getCurrentTab()
        }
        return null
    }


    override fun onReloadRequested() {
        // The view model decides what to render after a reload, so the child may change.
        viewModel.onAction(SwitcherAction.Reload)
    }

    /** The list's switcher asks for the stack: it is loaded as for a member of the swipe bucket. */
    override fun switchToStack() {
        viewModel.onAction(SwitcherAction.Load(true))
    }

    override val TAG: String get() = tag

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded only to a listing child; a stack child does not receive them.
        childFragmentManager.fragments.forEach {
            if(it is MatchesListingFragment){
                it.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        attached = true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
        // For example, with the swipe case enabled and skipNextLoad true, the value is false, so
        // later visibility sends Load(false).
        swipeParadigmEnabled = myMatchesSwipeParadigmCase.isEnabled() && !skipNextLoad

    }

    override fun onDetach() {
        super.onDetach()
        attached = false
    }

    /**
     * Events from the view model are not handled here.
     */
    override fun onEvent(event: ProfileOptionData2) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        observeViewModel()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        "$tag setUserVisibleHint: $isVisibleToUser"
        super.setUserVisibleHint(isVisibleToUser)
        // Hiding pauses the children and sends no load.
        if (!isVisibleToUser) {
            pauseChildFragments()
            return
        }
        // Each time the fragment becomes visible, a new delayed load starts, so quick hide and
        // show cycles can queue more than one Load.
        lifecycleScope.launch {
            delay(50)
            if (isVisibleToUser) {
                viewModel.onAction(SwitcherAction.Load(swipeParadigmEnabled))
            }
        }
    }

}
