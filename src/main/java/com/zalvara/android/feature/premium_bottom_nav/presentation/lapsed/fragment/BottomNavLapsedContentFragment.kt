/*
 * Renders the lapsed-membership screen of the premium bottom navigation from a single
 * PremiumBottomNavData. onViewCreated calls bindData, which sets up the benefits list and then
 * bindMembershipData; that fills two layouts (bundledLayout and newLayout), binds the offer line
 * through bindOfferDetails and wires both CTAs to one handler. Each CTA starts either the renew or
 * the view-plans flow, depending on membership type, and sends a tracking event. The countdown
 * timer, if bindOfferDetails creates one, is cancelled in onDestroyView. When autoOpenOrderSummary
 * is set, the renew flow starts right after binding, without a click.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.lapsed.fragment

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.muslimshaadi.android.R
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.PremiumBottomNavCTA
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavOfferType
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.fragment.BasePremiumBottomNavContentChildFragment
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.RequestDTO
import com.zalvara.android.utils.extensions.loadURL
import qm.FragmentPremiumBottomNavLapsedBinding
import androidx.core.text.parseAsHtml
import com.zalvara.android.feature.premium_bottom_nav.presentation.lapsed.OfferCountDownTimer
import di.AppComponent
import spans.span
import premiumbottomnav.PremiumBottomNavEvent
import premiumbottomnav.PremiumBottomNavState

class BottomNavLapsedContentFragment : BasePremiumBottomNavContentChildFragment<FragmentPremiumBottomNavLapsedBinding>() {

    companion object {
        /**
         * Puts the data in the arguments bundle before returning, so the framework keeps it when
         * it recreates the fragment.
         */
        fun getInstance(premiumBottomNavData: PremiumBottomNavData): BottomNavLapsedContentFragment {
            val bundle = Bundle()
            bundle.putParcelable("ONE_TOUCH_PREMIUM_DATA", premiumBottomNavData)
            val expiredFragment = BottomNavLapsedContentFragment()
            expiredFragment.arguments = bundle
            return expiredFragment
        }
    }


    /**
     * Assigned only for an OfferValidTimer offer, so it may never be set; onDestroyView checks
     * isInitialized before cancelling.
     */
    private lateinit var offerCountDownTimer: OfferCountDownTimer

    override val layoutResId: Int = R.layout.fragment_premium_bottom_nav_lapsed

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, so injection is done before onViewCreated calls bindData.
        inject()
    }

    private fun inject() {
        AppComponent.getInstance().inject(this)
    }

    private fun bindOfferDetails(premiumBottomNavData: PremiumBottomNavData) {

        // With no offer_details the method returns at once and changes nothing, so cardView4 then
        // shows only if a header image set it visible.
        val offerDetails = premiumBottomNavData.offer_details ?: return

        binding.bundledLayout.cardView4.isVisible = true

        when (val offerType = offerDetails.offerType) {
            is PremiumBottomNavOfferType.OfferValidTimer -> {
                binding.bundledLayout.countdownTimer.isVisible = true
                val offerTimerColor = ContextCompat.getColor(requireContext(), R.color.grey_19)
                // The tick callback gets a triple shown as hours, minutes and seconds; a triple of
                // "02", "15", "09" renders "Offer expires in 02h : 15m : 09s", with the three
                // values bold in grey_19. On finish the text falls back to a dashed placeholder.
                offerCountDownTimer = OfferCountDownTimer(
                    timerData = offerType,
                    onFinishCallback = {
                        binding.bundledLayout.countdownTimer.text = "--h : --m : --s"
                    },
                    onTickCallback = {
                        binding.bundledLayout.countdownTimer.text =
                            span {
                                append("Offer expires in ")
                                foregroundColor(offerTimerColor) {
                                    bold { appendText(it.first) }
                                }
                                append("h : ")
                                foregroundColor(offerTimerColor) {
                                    bold { appendText(it.second) }
                                }
                                append("m : ")
                                foregroundColor(offerTimerColor) {
                                    bold { appendText(it.third) }
                                }
                                append("s")
                            }.build()

                    })

            }
            is PremiumBottomNavOfferType.ValidTillText -> {
                binding.bundledLayout.countdownTimer.isVisible = true
                // A static offer needs no timer, so offerCountDownTimer stays uninitialized on
                // this path.
                binding.bundledLayout.countdownTimer.text = offerType.validTillString
            }
        }

    }

    private fun bindMembershipData(premiumBottomNavData: PremiumBottomNavData) {

        // Both CTAs share this listener; handleCtaClick uses the clicked view's id to tell them
        // apart for tracking.
        val onCtaClick = View.OnClickListener {
            handleCtaClick(premiumBottomNavData, this, it)
        }

        binding.bundledLayout.item = premiumBottomNavData.membershipType

        binding.newLayout.item = premiumBottomNavData.membershipType

        binding.bundledLayout.tvCta.setOnClickListener(onCtaClick)
        binding.newLayout.btnCta.setOnClickListener(onCtaClick)

        // Shows the HTML discount text only when it is not blank. The check further down hides it
        // again unless the type is Other, so in the end it is visible only for Other with
        // non-blank text.
        if (premiumBottomNavData.membershipData.discountText.isNotBlank()) {
            binding.newLayout.tvOfferSubtext.text = premiumBottomNavData.membershipData.discountText.parseAsHtml()
            binding.newLayout.tvOfferSubtext.isVisible = true
        }


        // The title is built once and reused in both layouts. Only "expired!" is coloured red_14.
        val titleSpannable = span {
            append("Your plan has ")
            foregroundColor(ResourcesCompat.getColor(resources, R.color.red_14, null)) {
                appendText("expired!")
            }
            append("\nGet back the Premium advantage")

        }.build()
        binding.newLayout.tvTitle.text = titleSpannable
        binding.bundledLayout.tvTitle.text = titleSpannable

        if(premiumBottomNavData.headerImage.isNotEmpty()) {

            // The card is also shown here, so cardView4 is visible when there is a header image,
            // offer details, or both.
            binding.bundledLayout.cardView4.isVisible = true

            binding.bundledLayout.ivTopHeader.isVisible = true
            binding.bundledLayout.ivTopHeader.loadURL(premiumBottomNavData.headerImage)
        }

        bindOfferDetails(premiumBottomNavData)

        setupItemDecoration(premiumBottomNavData)

        if(premiumBottomNavData.membershipData.discountText.isEmpty() ||
            premiumBottomNavData.membershipType != MembershipType.Other) {
            binding.newLayout.tvOfferSubtext.isVisible = false
        }
    }

    private fun setupItemDecoration(premiumBottomNavData: PremiumBottomNavData) {
        binding.recyclerViewBenefits.addItemDecoration(BottomNavLapsedItemDecoration(premiumBottomNavData))
    }

    private fun handleCtaClick(
        premiumBottomNavData: PremiumBottomNavData,
        fragment: BottomNavLapsedContentFragment,
        view: View
    ) {
        // Other maps to the Renew CTA; every other membership type maps to ViewPlans. Both build
        // the same RequestDTO apart from the CTA value.
        when (premiumBottomNavData.membershipType) {
            MembershipType.Other -> {
                fragment.handleRenew(fragment.getPremiumBottomNavPaymentReferralUseCase.invoke(
                    requestDto = RequestDTO(
                        userType = premiumBottomNavData.userType,
                        membershipType = premiumBottomNavData.membershipType,
                        premiumBottomNavCTA = PremiumBottomNavCTA.Renew
                    )
                ))

                // The header CTA and the second header CTA are tracked separately
                if(view.id == binding.bundledLayout.tvCta.id) {
                    fragment.eventTracker.sendFireBaseEvent("module_premium_bottom_nav", "renew_now_header")
                } else {
                    fragment.eventTracker.sendFireBaseEvent("module_premium_bottom_nav", "renew_now_second_header")
                }

            }
            else -> {
                fragment.handleViewPlans(
                    fragment.getPremiumBottomNavPaymentReferralUseCase.invoke(
                        requestDto = RequestDTO(
                            userType = premiumBottomNavData.userType,
                            membershipType = premiumBottomNavData.membershipType,
                            premiumBottomNavCTA = PremiumBottomNavCTA.ViewPlans
                        )
                    )
                )

                // Only bundledLayout's tvCta counts as the header; any other clicked view, here
                // newLayout's btnCta, is logged as the second header.
                if(view.id == binding.bundledLayout.tvCta.id) {
                    fragment.eventTracker.sendFireBaseEvent("module_premium_bottom_nav", "view_plans_header")
                } else {
                    fragment.eventTracker.sendFireBaseEvent("module_premium_bottom_nav", "view_plans_second_header")
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here keeps the tick and finish callbacks from writing to the binding after
        // the view is gone.
        if (this::offerCountDownTimer.isInitialized) {
            offerCountDownTimer.cancel()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindData()
    }

    private fun bindData() {

        // The layout manager and adapter are set before the data check, so the list is ready even
        // when bottomNavData is null and nothing else is bound.
        binding.recyclerViewBenefits.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = itemsAdapter
        }

        bottomNavData?.let {
            bindMembershipData(it)
            // The auto-open path always goes through handleRenew with the Renew CTA, whatever the
            // membership type, and passes autoOpenOrderSummary both in the DTO and to handleRenew.
            // Unlike the CTA paths, it sends no tracking event.
            if(it.autoOpenOrderSummary) {
                handleRenew(getPremiumBottomNavPaymentReferralUseCase.invoke(
                    requestDto = RequestDTO(
                        userType = it.userType,
                        membershipType = it.membershipType,
                        premiumBottomNavCTA = PremiumBottomNavCTA.Renew,
                        autoOpenOrderSummary = true
                    )
                ), autoOpenOrderSummary = true)
            }
        }
    }

    /**
     * Left empty: this screen reacts to no events and draws only from bottomNavData when its view
     * is created.
     */
    override fun onEvent(event: PremiumBottomNavEvent) {

    }

    /**
     * State changes are ignored too, so later state updates do not rebind this view.
     */
    override fun onStateChanged(state: PremiumBottomNavState) {

    }
}
