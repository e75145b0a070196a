package com.zalvara.android.feature.profile.detail

import actionstate.ActionStateListener
import adtracking.AdBannerTracking
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import apiresult.ApiResult
import apiresult.SuccessResult
import app.ads.usecase.AdBannerUseCase
import app.cta.CtaViewManager
import app.cta4.ProfileCtaViewManager
import app.profile.delegates.ProfilePageAdapter
import app.profile.detail.ProfileDetailItemViewModel
import app.profile.detail.ProfilePageContract
import app.profile.detail.ProfilePageContract.State.ProfilePageState
import com.shaaditech.helpers.arch.Status
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import com.zalvara.android.feature.profile_details.ProfileDetailsFragment.Companion.ProfileAction
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import ctaresult.ActionResult
import ctaresult.ActionResultListener
import databinding.FragmentDrProfileDetailBinding
import executors.AppExecutors
import javax.inject.Inject
import javax.inject.Provider
import journeymapper.toKmmEventJourney
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import malepa.MalePaStatusUseCase
import mvi.MviView
import pastatus.PaStatusKeys
import payments.PaymentsFlowLauncher
import com.zalvara.kmm.core.helpers.view.v2.FlowVMConnector2
import app.tracking3.EventTracker as ProfileTracker
import di.InstanceViewModelFactory as ProviderViewModelFactory

/**
 * A profile page of the daily recommendations, opened with the profile id ("param1") and the
 * journey ([BaseFragment.putEventJourney]) in its arguments. The profile page's view model loads
 * the profile; its card sits in the app bar over the list of its sections, both drawn by the
 * profile page's adapter, and the relationship bar (the profile page's call-to-action manager)
 * under them. A relationship action's result goes to [onActionResponseReceived].
 */
abstract class BaseDRFragment2 : BaseFragment(),
    MviView<ProfilePageContract.State, ProfilePageContract.Event>,
    ActionStateListener<ProfileAction> {

    @Inject
    lateinit var viewModelProvider: Provider<ProfileDetailItemViewModel>

    @Inject
    lateinit var paStatusRepository: MalePaStatusUseCase

    @Inject
    lateinit var appExecutors: AppExecutors

    @Inject
    lateinit var adBannerTracking: AdBannerTracking

    @Inject
    lateinit var adBannerUsecase: AdBannerUseCase

    @Inject
    lateinit var paymentsFlowLauncher: PaymentsFlowLauncher

    @Inject
    lateinit var iPreferenceHelper: IPreferenceHelper

    @Inject
    lateinit var iProfileTrack: ProfileTracker

    protected val viewModel: ProfileDetailItemViewModel by viewModels {
        ProviderViewModelFactory { viewModelProvider.get() }
    }

    lateinit var binding: FragmentDrProfileDetailBinding
    private lateinit var cardAdapter: ProfilePageAdapter
    protected lateinit var sectionAdapter: ProfilePageAdapter
    private val events = MutableSharedFlow<ProfilePageContract.Event>()
    private var ctaManager: CtaViewManager? = null

    /** The paid-access status the page was shown with. */
    protected var currentPaStatus: MalePaStatus? = null

    /** Whether the page's action button is shown. */
    protected var isBottomCtaVisible = true

    /** The host, when it wants to hear of the page's relationship actions first. */
    @Suppress("UNCHECKED_CAST")
    protected val parentActionListener: ActionStateListener<Resource<ActionResponse>>?
        get() = parentFragment as? ActionStateListener<Resource<ActionResponse>>

    private val profileId get() = ProfileId(requireArguments().getString("param1")!!)
    private val journey by lazy(LazyThreadSafetyMode.NONE) { toKmmEventJourney(eventJourney.journey) }

    abstract fun getProfileType(): ProfileTypeConstants

    abstract fun getScreenID(): SCREEN

    /** The profile each time the view model has it loaded. */
    protected val ProfileDetailItemViewModel.resourceLiveData: LiveData<Resource<ProfileDto>?>
        get() = state.map { (it as? ProfilePageState)?.let { page -> Resource.success(page.profileDetails.profile) } }.asLiveData()

    /** A relationship action the host left to the page: once it went through, the profile is loaded again. */
    protected fun ProfileDetailItemViewModel.handleActionState(state: Resource<ActionResponse>) {
        if (state.status == Status.SUCCESS) load()
    }

    /** The sections the list shows; it holds nothing else, so their positions are the list's. */
    protected val ProfilePageAdapter.sections: List<Section>
        get() = items.filterIsInstance<Section>()

    fun isWideLayout() = resources.configuration.smallestScreenWidthDp >= WIDE_LAYOUT_DP

    fun setActionButtonVisible(visible: Boolean) {
        isBottomCtaVisible = visible
    }

    open fun onTabVisibilityChanged(show: Boolean) {}

    open fun setupScrollListener() {}

    open fun onActionResponseReceived(actionResponse: Resource<ActionResponse>) {}

    fun onPartnerPreferencesVisible() {
        viewModel.add(ProfilePageContract.Action.TrackAction("profile_view_to_bottom", profileId.id, eventJourney = journey))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDrProfileDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentPaStatus = paStatusRepository.getStatus(PaStatusKeys.MALE)
        cardAdapter = pageAdapter()
        sectionAdapter = pageAdapter()
        binding.profileCardView.layoutManager = LinearLayoutManager(requireContext())
        binding.profileCardView.adapter = cardAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = sectionAdapter
        // As the profile page does: the manager is attached to the bar, started, then refreshed.
        ctaManager = ProfileCtaViewManager(requireContext(), viewLifecycleOwner.lifecycleScope, Channel(), null).apply {
            binding.ctaView.setupWithManager(this)
            start(profileId.id, journey)
            refresh()
            setActionResultListener(false, object : ActionResultListener {
                override fun onActionResult(actionResult: ApiResult<ActionResult>) {
                    if (actionResult is SuccessResult) {
                        val action = ActionResponse(actionResult.data.profileId, ACTIONS.valueOf(actionResult.data.action.name))
                        binding.root.post { onActionResponseReceived(Resource.success(action)) }
                    }
                }
            })
        }
        setupScrollListener()
        FlowVMConnector2(this, viewModel).connect(viewLifecycleOwner.lifecycleScope)
        load()
    }

    override fun onDestroyView() {
        ctaManager?.release()
        ctaManager = null
        super.onDestroyView()
    }

    override fun render(state: ProfilePageContract.State) {
        if (state is ProfilePageState) {
            cardAdapter.setItems(listOf(state.profileDetails))
            sectionAdapter.setItems(state.sections)
            binding.linearBottomCta.isVisible = !state.profileDetails.shouldHideCta
        }
    }

    /** The page's events go to its card. */
    override fun onEvent(event: ProfilePageContract.Event) {
        lifecycleScope.launch { events.emit(event) }
    }

    /** The card's options and relationship choices; the sections' other actions are not taken here. */
    override fun onActionStateReceived(state: ProfileAction): Boolean {
        when (state) {
            is ProfileAction.UIAction -> viewModel.add(state.action)
            is ProfileAction.ProfileCardRelationshipAction -> ctaManager?.dispatchAction(state.optionItem)
            else -> return false
        }
        return true
    }

    private fun load() {
        viewModel.add(ProfilePageContract.Action.StartForProfileId(profileId, getProfileType(), journey))
    }

    private fun pageAdapter() = ProfilePageAdapter(
        appExecutors, this, events, getProfileType(), journey, adBannerTracking, adBannerUsecase,
        paymentsFlowLauncher, iPreferenceHelper, iProfileTrack, viewLifecycleOwner.lifecycleScope
    )

    private companion object {
        const val WIDE_LAYOUT_DP = 600
    }
}
