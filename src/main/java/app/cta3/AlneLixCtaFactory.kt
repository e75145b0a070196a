/*
 * Picks and builds the call-to-action layout for a cancelled member, from three cases. VIP or
 * recently joined members get the plain connect layout. When both the AlneLix state and the
 * listing flag allow it, they get the onboarding layout. Everyone else gets the plain connect
 * layout. The click handlers only forward to connect() or undo() on MemberCancelledState. Only the
 * onboarding binding is kept in a field, so showAlneLixReplenish, from SuperConnectListener, can
 * animate its heart button only after bind has built that layout at least once.
 */
package app.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import binder.CtaBinder
import databinding.SuperConnectBinding
import databinding.SuperConnectOnboardingBinding
import com.muslimshaadi.android.R
import com.zalvara.android.utils.ZalvaraUtils
import listeners.SuperConnectListener
import app.member.state.MemberCancelledState
import alnelix.AlneLixCtaState
import views.startReplenishAnimation

class AlneLixCtaFactory(
    private val alneLixCtaState: AlneLixCtaState, private val isAlneLixOnListingEnabled: Boolean
) : CtaBinder<MemberCancelledState>, SuperConnectListener {
    /**
     * Null until an onboarding layout is built, then replaced on each onboarding bind. It is not
     * cleared when a later bind takes another branch, so replenish always targets the most recent
     * onboarding layout.
     */
    private var layoutMemberCancelledAlneLix: SuperConnectOnboardingBinding? = null

    override fun bind(
        context: Context, viewState: MemberCancelledState, sceneRoot: ViewGroup
    ): ViewDataBinding {
        return when {
            // This case is tested first, so VIP or recently joined members never see onboarding,
            // even when both AlneLix flags are on.
            viewState.isVip || viewState.isRecentlyJoined -> {
                SuperConnectBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        this.btnConnectCta.setOnClickListener {
                            onAlneLixClick(viewState, it)
                        }
                    }
            }
            // Onboarding needs both the state's isAlneLixEnabled() and the listing flag. Otherwise the
            // plain connect layout is used.
            alneLixCtaState.isAlneLixEnabled() && isAlneLixOnListingEnabled -> {
                SuperConnectOnboardingBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {

                        this.btnAlneLixOnBoarding.setOnClickListener {
                            onOnboardingPrimaryClick(viewState, it)
                        }

                        this.cvDismissOnboarding.setOnClickListener {
                            onOnboardingDismissClick(viewState, it)
                        }

                        // The background only shows availability: blue when isAlneLixAvailable()
                        // is true, grey otherwise. The click listener below is set in both cases.
                        this.btnAlneLix.setBackgroundResource(
                            when {
                                alneLixCtaState.isAlneLixAvailable() -> R.drawable.super_connect_heart_blue_background
                                else -> R.drawable.super_connect_heart_grey_background
                            }
                        )

                        // The primary onboarding button's visibility is read from
                        // isOnBoardingVisible() once, at bind time.
                        this.btnAlneLixOnBoarding.isVisible = alneLixCtaState.isOnBoardingVisible()

                        this.btnAlneLix.setOnClickListener {
                            onOnboardingSecondaryClick(viewState, it)
                        }

                    }.also {
                        // The field is set in also, after apply, so it gets the binding with all
                        // listeners and the background already applied.
                        layoutMemberCancelledAlneLix = it
                    }
            }
            else -> {
                SuperConnectBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        this.btnConnectCta.setOnClickListener {
                            onConnectClick(viewState, it)
                        }
                    }
            }

        }
    }

    private fun onAlneLixClick(viewState: MemberCancelledState, view: View) {
        viewState.connect()
    }

    private fun onOnboardingPrimaryClick(viewState: MemberCancelledState, view: View) {
        viewState.undo()
    }

    private fun onOnboardingDismissClick(viewState: MemberCancelledState, view: View) {
        viewState.connect()
    }

    private fun onOnboardingSecondaryClick(viewState: MemberCancelledState, view: View) {
        // Returns without calling undo() whenever ZalvaraUtils.isDoubleClicked() is true, so a
        // repeated tap there does not reach the state.
        if (ZalvaraUtils.isDoubleClicked()) return

        viewState.undo()
    }

    private fun onConnectClick(viewState: MemberCancelledState, view: View) {
        viewState.connect()
    }

    override fun showAlneLixReplenish(
        alneLixDailyLimit: Int,
        replenishTimeLeft: Long,
        canShowExhaustedAnimation: Boolean,
        onFinished: () -> Unit
    ) {
        // If no onboarding layout has been bound, this does nothing and onFinished is never
        // called. Only canShowExhaustedAnimation and replenishTimeLeft reach the animation.
        layoutMemberCancelledAlneLix?.let {
            it.btnAlneLix.startReplenishAnimation(
                canShowExhaustedAnimation,
                replenishTimeLeft
            ) {
                onFinished()
            }
        }
    }
}
