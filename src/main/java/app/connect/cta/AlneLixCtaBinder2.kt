/*
 * Builds the call-to-action layout for a cancelled member: either a plain connect layout, or an
 * onboarding layout with undo buttons when AlneLix is enabled and the member is neither VIP nor
 * recently joined. On every bind the state object is asked whether AlneLix is enabled, available
 * and showing onboarding. The onboarding binding is kept so that a later bindExhaustedState call
 * can mark its AlneLix button; until one is built, that call does nothing.
 */
package app.connect.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.databinding.ViewDataBinding
import binder.CtaBinder
import app.member.state.MemberCancelledState
import com.muslimshaadi.android.R
import com.zalvara.android.utils.ZalvaraUtils
import alnelix.AlneLixCtaState
import clicktracking.ClickTracker
import superconnectui.AlneLixListener
import databinding.SuperConnectCtaLayoutBinding
import databinding.SuperConnectOnboardingBinding
import ctaanimation.OnBoardingUtils

/**
 * Also an AlneLixListener. bindExhaustedState acts on the button of the latest onboarding
 * layout built here.
 */
class AlneLixCtaBinder2(
    private val alneLixCtaState: AlneLixCtaState
): CtaBinder<MemberCancelledState>, AlneLixListener {

    /**
     * This is overwritten on every onboarding bind. A plain-layout bind leaves it pointing at the
     * last onboarding layout, or uninitialized if no onboarding layout has been built.
     */
    private lateinit var layoutPremiumMemberCancelledProfileViewBinding: SuperConnectOnboardingBinding

    override fun bind(
        context: Context,
        viewState: MemberCancelledState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        // VIP or recently joined members always get the plain connect layout, whatever
        // alneLixCtaState says.
        return if (viewState.isVip || viewState.isRecentlyJoined) {
            SuperConnectCtaLayoutBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                connectTv.setOnClickListener {
                    viewState.connect()
                }
            }
        } else {
            if (alneLixCtaState.isAlneLixEnabled()) {
                SuperConnectOnboardingBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).apply {
                    // The same isOnBoardingVisible check also gates the animation below.
                    btnAlneLixOnBoarding.visibility =
                        if (alneLixCtaState.isOnBoardingVisible()) View.VISIBLE else View.GONE
                    // Availability changes only the background, blue or grey. The click listener
                    // below is set either way, so a tap on a grey button still reaches undo.
                    btnAlneLix.setBackgroundResource(
                        if (alneLixCtaState.isAlneLixAvailable())
                            R.drawable.super_connect_heart_blue_background
                        else
                            R.drawable.super_connect_heart_grey_background
                    )
                    // Both this button and btnAlneLix call undo, but only btnAlneLix is filtered
                    // by the double-click check.
                    btnAlneLixOnBoarding.setOnClickListener {
                        viewState.undo()
                    }

                    connectTv.setOnClickListener {
                        viewState.connect()
                    }

                    btnAlneLix.setOnClickListener {
                        if (!ZalvaraUtils.isDoubleClicked()) {
                            viewState.undo()
                        }
                    }
                    if (alneLixCtaState.isOnBoardingVisible()) {
                        OnBoardingUtils.animateOnBoarding(this)
                    }

                    // Stored so bindExhaustedState can reach btnAlneLix after creation.
                    layoutPremiumMemberCancelledProfileViewBinding = this
                }
            } else {
                // This branch is reached when AlneLix is disabled for a non-VIP member who did not
                // join recently, and it gives the same layout and wiring as the first branch.
                SuperConnectCtaLayoutBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        connectTv.setOnClickListener {
                            viewState.connect()
                        }
                    }
            }
        }
    }

    /**
     * Forwards the stored btnAlneLix, canShowExhaustedAnimation and replenishTimeLeft to
     * ClickTracker.showExhaustedState, with onFinished wrapped in a lambda.
     */
    override fun bindExhaustedState(
        alneLixDailyLimit: Int,
        replenishTimeLeft: Long,
        canShowExhaustedAnimation: Boolean,
        onFinished: () -> Unit,
    ) {
        // Only the onboarding layout holds the super connect button
        if (!::layoutPremiumMemberCancelledProfileViewBinding.isInitialized) {
            // Returning early also means onFinished is not invoked, so a caller waiting on it gets
            // no callback.
            return
        }
        val button: Button = layoutPremiumMemberCancelledProfileViewBinding.btnAlneLix
        // ClickTracker runs onFinished when the member taps the blocked button.
        ClickTracker.showExhaustedState(button, canShowExhaustedAnimation, replenishTimeLeft) {
            onFinished()
        }
    }
}
