/*
 * Shows a daily-recommendation profile detail and drives its bottom CTA bar from the male PA
 * status. onCreate watches the view model's resource data, reports the content height to an
 * optional listener and shows the bottom CTA the first time data arrives. onViewCreated starts
 * collecting PA status changes, which animate the counter or completed bar and may mark the
 * default CTA for restoring. Tab visibility changes on the DAILY10 tab hide or reveal the CTA, and
 * action responses go through a listener that asks the parent first.
 */
package com.zalvara.android.feature.profile.pager.message

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.matches.BaseFragment
import com.zalvara.android.feature.matches.HeightListener
import com.zalvara.android.feature.phone_verify_gamification.usecase.MalePaStatus
import com.zalvara.android.feature.profile.detail.BaseDRFragment2
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.tracking.metadata.SCREEN
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tabshelper.TabsAndBottomHelperSingleton
import journey.EventJourney as PaymentReferralData
import actionstate.ActionStateListener
import counterbar.CounterBarAnimator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import di.AppComponent
import pastatus.PaStatusKeys
import profileaction.ActionResponseHandler
import photo.ContextualPhotoLauncher

class DRProfileDetailFragment2 : BaseDRFragment2() {

    // Set once the PA status turns complete; the default bottom CTA is restored on the next reveal
    private var ctaDefaultPending = false

    /**
     * Makes the initial CTA setup in onCreate run once per fragment instance, on the first
     * non-null resource, not on every later emission.
     */
    private var bottomCtaShown = false

    @Inject
    lateinit var contextualPhotoLauncher: ContextualPhotoLauncher

    /**
     * The parent listener gets the first chance; the view model handles the state only when the
     * parent returns false or is null. ActionResponseHandler runs either way but only while the
     * fragment is added, since it needs childFragmentManager. The parent's result is returned.
     */
    private val actionStateListener = object : ActionStateListener<Resource<ActionResponse>> {
        override fun onActionStateReceived(state: Resource<ActionResponse>): Boolean {
            val handled = parentActionListener?.onActionStateReceived(state) ?: false
            if (!handled) viewModel.handleActionState(state)
            if (isAdded) {
                ActionResponseHandler.handle(
                    state,
                    childFragmentManager,
                    this@DRProfileDetailFragment2,
                    contextualPhotoLauncher,
                    eventJourney.journey,
                )
            }
            return handled
        }
    }

    private fun observeMalePaStatusChange() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // Statuses are compared by name, so repeated emissions of the same status do not
            // replay an animation. Collection is tied to the view lifecycle and stops when the
            // view is destroyed.
            paStatusRepository.observeStatus()
                .distinctUntilChanged { old, new -> old.name == new.name }
                .collect { status ->
                    currentCoroutineContext().ensureActive()
                    when {
                        // Each branch checks currentPaStatus, so only a change into
                        // CAN_SHOW_COUNTER or COMPLETE animates; a status equal to currentPaStatus
                        // does nothing.
                        status == MalePaStatus.CAN_SHOW_COUNTER && currentPaStatus != MalePaStatus.CAN_SHOW_COUNTER -> {
                            CounterBarAnimator.showCounterBarOnStatus(binding.linearBottomCta)
                        }
                        status == MalePaStatus.COMPLETE && currentPaStatus != MalePaStatus.COMPLETE -> {
                            CounterBarAnimator.showCompletedBar(binding.linearBottomCta)
                            // Deferred so the default CTA is restored on the next reveal in
                            // updateBottomCtaVisibility, not during the completed-bar animation.
                            ctaDefaultPending = true
                        }
                    }
                }
        }
    }

    val tabsAndBottomHelper: TabsAndBottomHelperSingleton by lazy { TabsAndBottomHelperSingleton.getInstance() }

    /**
     * A true argument hides the bar and false reveals it, each using the counter-bar animation
     * when the status is CAN_SHOW_COUNTER. Example: status COMPLETE, ctaDefaultPending true,
     * argument false gives showBottomCTAUpDefault, then showBottomBarWithAnimationDr, and clears
     * the flag, so later reveals only animate.
     */
    private fun updateBottomCtaVisibility(isBottomCtaVisible: Boolean) {
        if (isBottomCtaVisible) {
            when (paStatusRepository.getStatus(PaStatusKeys.MALE)) {
                MalePaStatus.CAN_SHOW_COUNTER -> CounterBarAnimator.hideCounterBar(binding.linearBottomCta)
                else -> tabsAndBottomHelper.hideBottomBarWithAnimationDr(binding.linearBottomCta)
            }
        } else {
            when (paStatusRepository.getStatus(PaStatusKeys.MALE)) {
                MalePaStatus.CAN_SHOW_COUNTER -> CounterBarAnimator.revealCounterBar(binding.linearBottomCta)
                else -> {
                    if (ctaDefaultPending) {
                        tabsAndBottomHelper.showBottomCTAUpDefault(binding.linearBottomCta)
                        ctaDefaultPending = false
                    }
                    tabsAndBottomHelper.showBottomBarWithAnimationDr(binding.linearBottomCta)
                }
            }
        }
    }

    override fun getProfileType(): ProfileTypeConstants {
        return ProfileTypeConstants.daily_recommendations
    }

    override fun getScreenID(): SCREEN {
        return SCREEN.DR
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponent.get().inject(this)

        // Observed with the fragment as owner, so it lives from onCreate until the fragment is
        // destroyed, not just the view.
        viewModel.resourceLiveData.observe(this) {
            it?.let {
                (if (isWideLayout()) binding.wideContentContainer.height else binding.contentContainer.height).let {
                    heightListener?.onHeightChanged(it)
                }
                if (!bottomCtaShown) {
                    when (paStatusRepository.getStatus(PaStatusKeys.MALE)) {
                        MalePaStatus.CAN_SHOW_COUNTER -> {
                            CounterBarAnimator.showCounterBar(binding.linearBottomCta)
                        }
                        else -> tabsAndBottomHelper.showBottomCTAUpDefault(binding.linearBottomCta)
                    }
                    bottomCtaShown = true
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeMalePaStatusChange()
    }

    fun setHeightListener(heightListener: HeightListener?) {
        this.heightListener = heightListener
    }

    /**
     * Set from outside through setHeightListener; null turns off height reports.
     */
    private var heightListener: HeightListener? = null

    override fun onTabVisibilityChanged(show: Boolean) {
        // Only acts while the DAILY10 sub-tab is selected, compared by its ordinal.
        if (tabsAndBottomHelper.getCurrentSelectedTab() == AppConstants.MATCHES_SUB_TABS.DAILY10.ordinal) {
            updateBottomCtaVisibility(isBottomCtaVisible)
            // The action button and the helper's stored state are updated only when the wanted
            // visibility differs from isBottomCtaVisible.
            if (isBottomCtaVisible != show) {
                setActionButtonVisible(show)
                tabsAndBottomHelper.setLastProfileVisitedActnBtnVisible(show)
            }
        }
    }

    /**
     * Moves the list to its first item at once and expands the app bar with animation.
     */
    fun scrollToTop() {
        binding.recyclerView.scrollToPosition(0)
        binding.appBarLayout.setExpanded(true, true)
    }

    override fun setupScrollListener() {
        super.setupScrollListener()
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Runs on scroll state changes, not on every scrolled pixel, so the section check
            // happens when a scroll starts, settles or is dragged.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val lastVisibleItemPosition: Int =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // Fires onPartnerPreferencesVisible when the last visible adapter position holds
                // the partner preferences comparison section; a position of -1 means nothing is
                // laid out.
                if (lastVisibleItemPosition > -1 && sectionAdapter.sections.size >= lastVisibleItemPosition && sectionAdapter.sections[lastVisibleItemPosition].section == "partnerPreferencesComparisonWithDetailsv3") {
                    onPartnerPreferencesVisible()
                }
            }
        })
    }

    override fun onActionResponseReceived(actionResponse: Resource<ActionResponse>) {
        super.onActionResponseReceived(actionResponse)
        actionStateListener.onActionStateReceived(actionResponse)
    }

    companion object {

        /**
         * The profile id goes under "param1" and the profile type as a string under "param2"; the
         * event journey is stored by the BaseFragment helper.
         */
        fun newInstance(profileId: String, profileType: ProfileTypeConstants, eventJourney: PaymentReferralData): DRProfileDetailFragment2 {
            val fragment = DRProfileDetailFragment2()
            val args = Bundle()
            args.putString("param1", profileId)
            args.putString("param2", profileType.toString())
            BaseFragment.putEventJourney(args, eventJourney)

            fragment.arguments = args
            return fragment
        }
    }
}
