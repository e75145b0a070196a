/*
 * Builds the call to action for a member not yet contacted, choosing among four layouts. VIP
 * members get a single connect button when ignored, and a remind-and-connect pair otherwise. Other
 * members get the recently-joined layout when accessType is RECENTLY_JOINED and they are not
 * ignored, a single connect button when ignored, and the free-access layout in every remaining
 * case. The free-access layout also has a connect button that disables itself for a second after
 * each tap, and a checkbox that opens a tooltip. The tooltip's text follows isMale, and it is
 * placed above or below the checkbox depending on how high the checkbox sits on screen.
 */
package app.cta3

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import binder.CtaBinder
import databinding.ConnectCtaBinding
import databinding.DualActionBinding
import bindings.FreeAccessBinding
import databinding.RecentlyJoinedBinding
import com.muslimshaadi.android.R
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import com.skydoves.balloon.Balloon
import app.member.state.NotContactedState
import views.TooltipHelper

class FreeAccessCtaFactory(
    private val isMale: Boolean
) : CtaBinder<NotContactedState> {
    override fun bind(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // VIP is checked before accessType, so for VIP members only isIgnored matters.
        return if (viewState.isVip) {
            if (viewState.isIgnored) {
                ConnectCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    this.btnOneOnly.setOnClickListener { onFreeConnectClick(viewState, it) }
                }
            } else {
                DualActionBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    this.firstActionButton.setOnClickListener {
                        onSecondaryActionClick(viewState, it)
                    }
                    this.secondActionButton.setOnClickListener { onRecentConnectClick(viewState, it) }
                }
            }
        } else {
            // The !isIgnored test sends ignored recently-joined members to the single-button
            // branch. The final else is therefore reached only by non-ignored members whose
            // accessType is not RECENTLY_JOINED.
            if (viewState.accessType == AccessType.RECENTLY_JOINED && !viewState.isIgnored) {
                RecentlyJoinedBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        this.btnNotMemberConnectCta.setOnClickListener {
                            onNonMemberConnectClick(viewState, it)
                        }
                    }
            } else if (viewState.isIgnored) {
                ConnectCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    this.btnOneOnly.setOnClickListener { onTopConnectClick(viewState, it) }
                }
            } else {
                // Both balloons are lazy, so neither is built until the checkbox is first tapped.
                // After that, later taps on this binding reuse the same pair.
                val tipToolFreeAccessTop: Lazy<Balloon> = lazy {
                    BalloonUtils.getCustomBalloonForFreeAccessTopListing(context)
                }
                val tipToolFreeAccessBottom: Lazy<Balloon> = lazy {
                    BalloonUtils.getCustomBalloonForFreeAccessBottomListing(context)
                }

                return FreeAccessBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                    .apply {
                        // In this branch isIgnored is always false, so the text shows exactly when
                        // accessType is not FREE_ACCESS. For FREE_ACCESS the text is hidden and
                        // btnFreeAccess is shown; for any other type the text shows and
                        // btnFreeAccess is gone.
                        this.tvLikeThisProfile.isVisible = (viewState.isIgnored ||
                                viewState.accessType == AccessType.FREE_ACCESS).not()
                        this.btnFreeAccess.isGone =
                            (viewState.accessType == AccessType.FREE_ACCESS).not()
                        this.btnFreeAccessListing.setOnClickListener { onBottomConnectClick(viewState, it) }
                        // The binding itself is passed so the handler can disable this layout's
                        // btnConnectCta.
                        this.btnConnectCta.setOnClickListener { onCooldownConnectClick(this, viewState, it) }
                        this.btnFreeAccess.setOnClickListener {
                            onFreeAccessTipClick(
                                context,
                                tipToolFreeAccessTop,
                                tipToolFreeAccessBottom,
                                it
                            )
                        }
                    }
            }
        }
    }

    private fun onFreeConnectClick(
        viewState: NotContactedState,
        view: View?
    ) {
        viewState.connect()
    }

    private fun onCooldownConnectClick(
        binding: FreeAccessBinding,
        viewState: NotContactedState,
        view: View?
    ) {
        // The button is disabled before connect() and enabled again after 1000 ms, so taps within
        // that second are dropped. For example, a double tap sends only one connect().
        binding.btnConnectCta.let { button ->
            button.isEnabled = false
            button.postDelayed({ reenableButton(button) }, 1000)
        }
        viewState.connect()
    }

    private fun reenableButton(button: Button) {
        button.isEnabled = true
    }

    private fun onBottomConnectClick(
        viewState: NotContactedState,
        view: View?
    ) {
        viewState.connect()
    }

    private fun onFreeAccessTipClick(
        context: Context,
        tipToolFreeAccessTop: Lazy<Balloon>,
        tipToolFreeAccessBottom: Lazy<Balloon>,
        it: View
    ) {
        // Text is set on both balloons before either is shown, which builds both lazies on the
        // first tap even though only one of them appears.
        setTooltipText(context, tipToolFreeAccessTop.topBalloon())
        setTooltipText(context, tipToolFreeAccessBottom.bottomBalloon())

        // Anchors within the app bar height get the tooltip below them, others above
        if (BalloonUtils.getViewLocationCoordinates(it)[1] <=
            BalloonUtils
                .getAppBarSizeAsPerDisplay(context as Activity)
        ) {
            // This handler needs an Activity context for the cast above and a CheckBox anchor for
            // the casts here. attachToCheckBox always gets the same balloon that was just shown.
            tipToolFreeAccessBottom.bottomBalloon().showAlignBottom(it)
            TooltipHelper.attachToCheckBox(
                context, tipToolFreeAccessBottom.bottomBalloon(),
                it as CheckBox
            )
        } else {
            tipToolFreeAccessTop.topBalloon().showAlignTop(it)
            TooltipHelper.attachToCheckBox(context, tipToolFreeAccessTop.topBalloon(), it as CheckBox)
        }
    }

    private fun onTopConnectClick(
        viewState: NotContactedState,
        view: View?
    ) {
        viewState.connect()
    }

    private fun onSecondaryActionClick(
        viewState: NotContactedState,
        view: View?
    ) {
        viewState.remind()
    }

    private fun onRecentConnectClick(
        viewState: NotContactedState,
        view: View?
    ) {
        viewState.connect()
    }

    private fun onNonMemberConnectClick(
        viewState: NotContactedState,
        view: View?
    ) {
        viewState.connect()
    }

    /**
     * Both extensions just read value, which builds the balloon on first use. The two names only
     * mark which lazy is meant.
     */
    private fun Lazy<Balloon>.topBalloon(): Balloon {
        return this.value
    }

    private fun Lazy<Balloon>.bottomBalloon(): Balloon {
        return this.value
    }

    /**
     * Serves both balloons, whatever the parameter name says. Each balloon's content view must
     * contain a TextView with id tooltip_txt. The text says the member can be contacted for free
     * after a Connect, worded for her when isMale is true and for him otherwise.
     */
    private fun setTooltipText(context: Context, layoutTipToolFreeAccessTop: Balloon) {
        val view = (layoutTipToolFreeAccessTop.getContentView())
        val textView = view.findViewById<TextView>(R.id.tooltip_txt)
        textView.text =
            when {
                isMale -> context.getString(R.string.You_can_Contact_her_for_free_after_sending_a_Connect)
                else -> context.getString(R.string.You_can_Contact_him_for_free_after_sending_a_Connect)
            }
    }
}
