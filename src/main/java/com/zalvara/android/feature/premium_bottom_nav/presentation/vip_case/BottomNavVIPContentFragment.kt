/*
 * Shows VIP membership content as a RecyclerView list plus a lapsed or about-to-lapse header.
 * onViewCreated binds the list and header from the argument data, and every LoadedState re-binds
 * them. A renew tap asks the view model for a VIP renewal, and its progress and failure return
 * through onEvent. A view-plans tap records an analytics event and opens a payment referral.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.vip_case

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.transition.TransitionManager
import com.muslimshaadi.android.R
import com.zalvara.android.feature.premium_bottom_nav.constants.PremiumBottomNavCTA
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.fragment.BasePremiumBottomNavContentChildFragment
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.RequestDTO
import databinding.BottomNavVipBinding
import di.AppComponent
import premiumbottomnav.PremiumBottomNavEvent
import premiumbottomnav.PremiumBottomNavState
import spans.span

class BottomNavVIPContentFragment : BasePremiumBottomNavContentChildFragment<BottomNavVipBinding>() {

    override val layoutResId: Int = R.layout.fragment_premium_bottom_nav_vip

    companion object {
        /**
         * Puts the data in the arguments bundle under "ONE_TOUCH_PREMIUM_DATA". Arguments survive
         * fragment recreation.
         */
        fun newInstance(premiumBottomNavData: PremiumBottomNavData): BottomNavVIPContentFragment {
            return BottomNavVIPContentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(
                        "ONE_TOUCH_PREMIUM_DATA",
                        premiumBottomNavData
                    )
                }
            }
        }
    }

    private fun injectDependencies() {
        // Called from onCreate, so injection happens before onViewCreated sets up the list.
        AppComponent.getInstance().inject(this)
    }

    private fun requestRenewal() {
        viewModel.requestVipRenewal()
    }

    /**
     * Runs on first setup and again on every loaded state, so it must be safe to repeat.
     * setOnClickListener replaces any earlier listener rather than adding one, and the header text
     * is rewritten each time. Both view-plans buttons share one listener bound to this call's
     * data.
     */
    private fun bindMembershipState(premiumBottomNavData: PremiumBottomNavData) {
        binding.setUserType(premiumBottomNavData.userType)
        val listener = View.OnClickListener {
            onViewPlansClicked(premiumBottomNavData, it)
        }

        binding.btnChooseOtherPlans.setOnClickListener(listener)
        binding.layoutLapsedHeader.btnChooseOtherPlans.setOnClickListener(listener)
        binding.setIsVipRenewalRequested(premiumBottomNavData.isVipRenewalRequested)

        // Lapsed and about-to-lapse users each get the renew handler on their own header; other
        // user types leave both headers untouched.
        if (premiumBottomNavData.userType == UserType.LAPSED) {
            binding.layoutLapsedHeader.btnRenew.setOnClickListener(::onRenewClicked)
            // Produces "Your plan has expired!\nGet back the VIP advantage", with only "expired!"
            // (from ExpiredTextSpan) colored red_14.
            binding.layoutLapsedHeader.tvHeaderMessage.text = span {
                append("Your plan has ")
                foregroundColor(
                    ResourcesCompat.getColor(resources, R.color.red_14, null),
                    builderAction = ExpiredTextSpan
                )
                append("\nGet back the VIP advantage")
            }.build()
        } else if (premiumBottomNavData.userType == UserType.ABOUT_TO_LAPSE) {
            binding.layoutAboutToLapseHeader.btnRenew.setOnClickListener(::onRenewClicked)
            // Once renewal is requested the header shows plain text. Otherwise RenewalMessageSpan
            // builds, for example, "Your X Membership expires in 3 days! Request a renewal now!".
            binding.layoutAboutToLapseHeader.tvHeaderMessage.text = if (premiumBottomNavData.isVipRenewalRequested)
                "Renewal for VIP Acme Membership has been requested."
            else
                span(RenewalMessageSpan(premiumBottomNavData, this)).build()
        }
    }

    private fun onViewPlansClicked(premiumBottomNavData: PremiumBottomNavData, view: View) {
        // Tracks the tap first, then opens the referral the use case returns for this user type,
        // membership type and the ViewPlans CTA.
        eventTracker.sendFireBaseEvent("module_premium_bottom_nav", "choose_other_plans_membership_card")
        openPaymentReferral(
            getPremiumBottomNavPaymentReferralUseCase.invoke(
                RequestDTO(
                    premiumBottomNavData.userType,
                    premiumBottomNavData.membershipType,
                    PremiumBottomNavCTA.ViewPlans
                )
            )
        )
    }

    private fun onRenewClicked(view: View) {
        // The result of the request arrives later as events in onEvent.
        requestRenewal()
        eventTracker.sendFireBaseEvent("module_premium_bottom_nav", "request_renewal_header")
    }

    private fun setupRecyclerView() {
        // Without argument data nothing is set up here: no layout manager, adapter or header
        // binding.
        bottomNavData?.let { premiumBottomNavData ->
            binding.rvVipContent.run {
                layoutManager = LinearLayoutManager(context)
                adapter = itemsAdapter
                // Inside run, this is the RecyclerView itself.
                addItemDecoration(VipItemDecoration(this))
                itemAnimator = VipItemAnimator()
                bindMembershipState(premiumBottomNavData)
            }
        }
    }

    override fun onStateChanged(state: PremiumBottomNavState) {
        when (state) {
            is PremiumBottomNavState.LoadedState -> {
                // New data is merged with the adapter's current items through getUpdatedItems
                // before being set. The header is then re-bound. Other states are ignored.
                state.data.also { premiumBottomNavData ->
                    itemsAdapter.setItems(
                        viewModel.getUpdatedItems(
                            premiumBottomNavData,
                            itemsAdapter.getItems()
                        )
                    )
                    bindMembershipState(premiumBottomNavData)
                }
            }

            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        injectDependencies()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
    }

    override fun onEvent(event: PremiumBottomNavEvent)  {
        when (event) {
            is PremiumBottomNavEvent.ProgressEvent -> {
                // The delayed transition must begin before the visibility changes so that they
                // animate. While loading, the lapsed header swaps its renew button for the
                // spinner, and INVISIBLE keeps the button's space. The about-to-lapse header keeps
                // its button shown but disabled. Both headers are updated whichever one is
                // visible.
                TransitionManager.beginDelayedTransition(binding.rootLayout)
                binding.layoutLapsedHeader.progressBar.visibility = if (!event.isLoading) View.INVISIBLE else View.VISIBLE
                binding.layoutLapsedHeader.btnRenew.visibility = if (!event.isLoading) View.VISIBLE else View.INVISIBLE
                binding.layoutAboutToLapseHeader.progressBar.visibility = if (!event.isLoading) View.INVISIBLE else View.VISIBLE
                binding.layoutAboutToLapseHeader.btnRenew.isEnabled = !event.isLoading
            }

            PremiumBottomNavEvent.RequestFailedEvent -> {
                // The message is a literal, not a string resource.
                Toast.makeText(
                    requireContext(),
                    "Sorry, your request could not be processed. Please try again.",
                    Toast.LENGTH_LONG
                ).show()
            }

            else -> {}
        }
    }
}
