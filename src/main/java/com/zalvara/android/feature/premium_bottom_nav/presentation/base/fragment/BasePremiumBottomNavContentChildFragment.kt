/*
 * Base for the premium-tab children. Each subclass supplies a layout and two handlers. The base
 * inflates the layout with data binding. Once the view exists, the base observes the container's
 * view model, so state and event changes reach the handlers while the view lives. Checkout
 * launches go through the injected launcher with a fixed source.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.adapter.PremiumBottomNavItemsAdapter
import com.zalvara.android.feature.premium_bottom_nav.tracking.PremiumBottomNavEventTracker
import com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral.GetPremiumBottomNavPaymentReferralUseCase
import com.zalvara.android.utils.PaymentReferralModel
import javax.inject.Inject
import payments.PaymentsFlowLauncher
import premiumbottomnav.PremiumBottomNavEvent
import premiumbottomnav.PremiumBottomNavState
import premiumbottomnav.PremiumBottomNavViewModel

/**
 * A premium-tab child: shows its layout ([layoutResId]) over the tab's data ([bottomNavData]),
 * shares the container's view model and sends its states and events to [onStateChanged] and
 * [onEvent]; renew and other plans go to the checkout.
 */
abstract class BasePremiumBottomNavContentChildFragment<B : ViewDataBinding> : Fragment() {

    abstract val layoutResId: Int

    lateinit var binding: B

    @Inject
    lateinit var eventTracker: PremiumBottomNavEventTracker

    @Inject
    lateinit var getPremiumBottomNavPaymentReferralUseCase: GetPremiumBottomNavPaymentReferralUseCase

    @Inject
    lateinit var paymentsFlowLauncher: PaymentsFlowLauncher

    /**
     * Uses the parent fragment as the store, so it gets the instance the container created there.
     * Reading it when the fragment has no parent fragment throws.
     */
    val viewModel: PremiumBottomNavViewModel by lazy { ViewModelProvider(requireParentFragment())[PremiumBottomNavViewModel::class.java] }

    val itemsAdapter = PremiumBottomNavItemsAdapter()

    /**
     * Read from the arguments under ONE_TOUCH_PREMIUM_DATA on every access. It is null when there
     * are no arguments or no data under that key.
     */
    val bottomNavData: PremiumBottomNavData?
        get() = arguments?.getParcelable("ONE_TOUCH_PREMIUM_DATA")

    abstract fun onEvent(event: PremiumBottomNavEvent)

    abstract fun onStateChanged(state: PremiumBottomNavState)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        binding = DataBindingUtil.inflate(inflater, layoutResId, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers are tied to the view's lifecycle, so they stop when the view is destroyed
        // and are not added twice when it is recreated.
        viewModel.state.observe(viewLifecycleOwner, ::onStateChanged)
        viewModel.events.observe(viewLifecycleOwner, ::onEvent)
    }

    fun openPaymentReferral(referral: PaymentReferralModel) {
        paymentsFlowLauncher.launch(context, SOURCE, referral)
    }

    /**
     * Renew and view plans launch the same checkout. They differ only in the referral the caller
     * passes.
     */
    fun handleRenew(referral: PaymentReferralModel, autoOpenOrderSummary: Boolean = false) = openPaymentReferral(referral)

    fun handleViewPlans(referral: PaymentReferralModel) = openPaymentReferral(referral)

    companion object {
        // The container also uses this as the referrer and the launch source.
        const val SOURCE = "premium_bottom_nav"
    }
}
