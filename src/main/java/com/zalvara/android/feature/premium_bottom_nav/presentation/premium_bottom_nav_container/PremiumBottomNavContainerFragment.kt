/*
 * Hosts the premium tab. On a fresh creation it loads the view model it owns, then renders each
 * state that view model emits. A loaded state updates the membership badge and puts one child into
 * the content frame. The child shares this view model. Any other state, or a member who is neither
 * VIP nor lapsed, launches checkout and pops the parent manager's back stack.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.muslimshaadi.android.R
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import com.zalvara.android.feature.premium_bottom_nav.presentation.base.fragment.BasePremiumBottomNavContentChildFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.lapsed.fragment.BottomNavLapsedContentFragment
import com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view.MembershipStatusView
import com.zalvara.android.feature.premium_bottom_nav.presentation.vip_case.BottomNavVIPContentFragment
import com.zalvara.android.utils.PaymentUtils
import di.AppComponent
import javax.inject.Inject
import journey.EventJourney
import membershipstatus.MembershipStatusData
import payments.PaymentsFlowLauncher
import premiumbottomnav.PremiumBottomNavState
import premiumbottomnav.PremiumBottomNavViewModel

/**
 * The premium tab: the membership badge on top and, below it, the child for the member's
 * membership (a VIP member, or a lapsed one); any other member goes to the checkout.
 */
class PremiumBottomNavContainerFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var paymentsFlowLauncher: PaymentsFlowLauncher

    /**
     * Created with the injected factory, with this fragment as owner. That is the store the
     * children reach through their parent fragment.
     */
    private val viewModel by lazy { ViewModelProvider(this, viewModelFactory)[PremiumBottomNavViewModel::class.java] }

    private lateinit var statusView: MembershipStatusView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the first viewModel access, because the lazy reads
        // viewModelFactory.
        AppComponent.getInstance().inject(this)
        // Loads only on a fresh start. Restoring from saved state does not call load again.
        if (savedInstanceState == null) viewModel.load()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(inflater.context).apply {
            orientation = LinearLayout.VERTICAL
            statusView = MembershipStatusView(context)
            addView(statusView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
            // Zero height with weight 1 gives the content frame all the height left under the
            // badge.
            addView(FrameLayout(context).apply { id = R.id.premium_bottom_nav_content }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f))
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Every state that is not LoadedState sends the member to checkout.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            if (state is PremiumBottomNavState.LoadedState) show(state.data) else goToCheckout()
        }
    }

    private fun show(data: PremiumBottomNavData) {
        statusView.setMembershipStatusData(
            MembershipStatusData(data.membershipType, data.userType, data.isVipRenewalRequested, data.membershipData.renewalDays, data.futureMembershipInfo.isNotEmpty())
        )
        // The badge updates on every loaded state. A child is added only while the frame is empty,
        // so a later state or a restored fragment keeps the child it already has.
        if (childFragmentManager.findFragmentById(R.id.premium_bottom_nav_content) != null) return
        // VIP is checked first, so a lapsed VIP member gets the VIP child.
        val child: BasePremiumBottomNavContentChildFragment<*> = when {
            data.membershipType == MembershipType.VIP -> BottomNavVIPContentFragment.newInstance(data)
            // For example, a PREMIUM or ABOUT_TO_LAPSE member with membership Other reaches the
            // else branch and goes to checkout.
            data.userType == UserType.LAPSED -> BottomNavLapsedContentFragment.getInstance(data)
            else -> return goToCheckout()
        }
        childFragmentManager.beginTransaction().replace(R.id.premium_bottom_nav_content, child).commit()
    }

    private fun goToCheckout() {
        // Referrer premium_bottom_nav and location view_plans, the journey the use case builds for
        // ViewPlans, but without the membership suffix the use case adds.
        val referral = PaymentUtils.getPaymentReferralModel(EventJourney(eventReferrer = BasePremiumBottomNavContentChildFragment.SOURCE, eventLocation = "view_plans"))
        paymentsFlowLauncher.launch(context, BasePremiumBottomNavContentChildFragment.SOURCE, referral)
        // Pops the top entry of the parent manager's back stack after checkout is launched.
        parentFragmentManager.popBackStack()
    }
}
