/*
 * Builds the three contact-related call-to-action layouts and shows the reminder tooltip used by
 * the other factories. Each public create method forwards to a private builder. The builder
 * inflates a data-binding layout without attaching it to sceneRoot, wires its buttons to actions
 * on the view state, sets any gendered message and optionally runs an entrance animation. The
 * generic bounds on the view state decide which actions a layout can call, and they are what make
 * the casts in the click handlers hold. The tooltip entry point fills both balloons with the
 * reminder text, then shows one of them depending on where the anchor view sits on screen.
 */
package app.cta3

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.muslimshaadi.android.R
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.skydoves.balloon.Balloon
import app.member.state.Blockable
import app.member.state.Dialable
import app.member.state.Hideable
import app.member.state.Ignorable
import app.member.state.Unblockable
import transitions.ViewAnimator
import databinding.DirectContactBinding
import databinding.CallActionsBinding
import databinding.ContactPromptBinding
import animation.BindingAnimator

object ContactViewFactory {

    /**
     * Accepts any Unblockable, so the accepted and contacted states from the other factories can
     * both be passed; the only action wired is unblock().
     */
    fun createContactBinding(
        context: Context,
        sceneRoot: ViewGroup,
        isMale: Boolean,
        shouldAnimate: Boolean,
        viewState: Unblockable
    ): ContactPromptBinding {
        return createContactView(context, sceneRoot, isMale, shouldAnimate, viewState)
    }

    fun <T> createDirectContactBinding(
        context: Context,
        sceneRoot: ViewGroup,
        isMale: Boolean,
        shouldAnimate: Boolean,
        viewState: T
    ): DirectContactBinding where T : Dialable, T : Hideable, T : Ignorable, T : Blockable {
        return createDirectContactView(context, sceneRoot, isMale, shouldAnimate, viewState)
    }

    /**
     * Unlike the direct contact binding, this needs no Blockable and no isMale, since the call
     * layout has only hide, ignore and call buttons and no message.
     */
    fun <T> createCallBinding(
        context: Context,
        sceneRoot: ViewGroup,
        shouldAnimate: Boolean,
        viewState: T
    ): CallActionsBinding where T : Dialable, T : Hideable, T : Ignorable {
        return createCallView(context, sceneRoot, shouldAnimate, viewState)
    }

    private fun <T : Unblockable> createContactView(
        context: Context,
        sceneRoot: ViewGroup,
        isMale: Boolean,
        shouldAnimate: Boolean,
        viewState: T
    ): ContactPromptBinding {
        return ContactPromptBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        ).apply {
            btnContact.setOnClickListener { onContactClick(viewState, it) }
            // A true isMale selects the "her" message and a false one selects the "him" message.
            val message = if (isMale) {
                R.string.to_contact_her
            } else {
                R.string.to_contact_him
            }
            tvContactMessage.setText(message)
            // This layout animates through ViewAnimator, whereas the direct contact layout uses
            // BindingAnimator.slideIn and the call layout uses BindingAnimator.fadeIn.
            if (shouldAnimate) {
                ViewAnimator.animate(this)
            }
        }
    }

    /* Contact prompt button actions */

    private fun <T : Unblockable> onContactClick(viewState: T, view: View) {
        viewState.unblock()
    }

    /* Shows the reminder tooltip below the view when it sits under the app bar, above it otherwise */
    private fun showReminderTooltips(
        context: Context, view: View,
        layoutTipToolDefaultTop: Balloon, layoutTipToolDefaultBottom: Balloon
    ) {
        // Both balloons get the text up front, because which one is shown is only decided after
        // the anchor position is read.
        setTooltipText(context, layoutTipToolDefaultTop, R.string.tooltip_reminder)
        setTooltipText(context, layoutTipToolDefaultBottom, R.string.tooltip_reminder)

        val location: IntArray = BalloonUtils.getViewLocationCoordinates(view)
        // Index 1 of the returned coordinates is taken as the anchor's vertical position and
        // compared with the app bar size.
        val y: Int = location[1]
        val inval =
            BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)

        // For example, with an app bar size of 150, an anchor at y = 120 gets the balloon below
        // it, while one at y = 400 gets the balloon above it.
        if (y <= inval) {
            layoutTipToolDefaultBottom.showAlignBottom(view)
            // Dismiss handling is registered only for the balloon that is actually shown.
            BalloonUtils.handleToolTipDismiss(context, layoutTipToolDefaultBottom)
        } else {
            layoutTipToolDefaultTop.showAlignTop(view)
            BalloonUtils.handleToolTipDismiss(context, layoutTipToolDefaultTop)
        }
    }

    private fun <T> createDirectContactView(
        context: Context,
        sceneRoot: ViewGroup,
        isMale: Boolean,
        shouldAnimate: Boolean,
        viewState: T
    ): DirectContactBinding where T : Dialable, T : Hideable, T : Ignorable, T : Blockable {
        return DirectContactBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        ).apply {
            // Handler names do not follow the buttons: btnBlock calls block(), btnHide calls
            // hide(), btnIgnore calls ignore() and btnCall calls call().
            btnBlock.setOnClickListener { onDirectLeadClick(viewState, it) }
            btnHide.setOnClickListener { onDirectPhoneClick(viewState, it) }
            btnIgnore.setOnClickListener { onDirectMessageClick(viewState, it) }
            btnCall.setOnClickListener { onDirectCallClick(viewState, it) }
            val message = if (isMale) {
                R.string.to_contact_her_directly_2
            } else {
                R.string.to_contact_him_directly_2
            }
            tvContactMessage.setText(message)
            if (shouldAnimate) {
                BindingAnimator.slideIn(this)
            }
        }
    }

    /* Direct contact button customer actions */

    private fun <T : Any> onDirectLeadClick(viewState: T, view: View) {
        (viewState as Blockable).block()
    }

    /**
     * These handlers take T : Any and cast it. Their only caller is createDirectContactView, whose
     * bound on T guarantees that each cast succeeds.
     */
    private fun <T : Any> onDirectPhoneClick(viewState: T, view: View) {
        (viewState as Hideable).hide()
    }

    private fun <T : Any> onDirectMessageClick(viewState: T, view: View) {
        (viewState as Ignorable).ignore()
    }

    private fun <T : Any> onDirectCallClick(viewState: T, view: View) {
        (viewState as Dialable).call()
    }

    private fun <T> createCallView(
        context: Context,
        sceneRoot: ViewGroup,
        shouldAnimate: Boolean,
        viewState: T
    ): CallActionsBinding where T : Dialable, T : Hideable, T : Ignorable {
        return CallActionsBinding.inflate(
            LayoutInflater.from(context),
            sceneRoot,
            false
        ).apply {
            // The call layout has no block button and no message text; btnHide calls hide(),
            // btnIgnore calls ignore() and btnCall calls call().
            btnHide.setOnClickListener { onCallPhoneClick(viewState, it) }
            btnIgnore.setOnClickListener { onCallMessageClick(viewState, it) }
            btnCall.setOnClickListener { onCallDirectClick(viewState, it) }

            if (shouldAnimate) {
                BindingAnimator.fadeIn(this)
            }
        }
    }

    /* Call button customer actions */
    private fun <T : Any> onCallPhoneClick(viewState: T, view: View) {
        (viewState as Hideable).hide()
    }

    /**
     * Like the handler above, these casts hold because createCallView, their only caller, bounds T
     * by Hideable, Ignorable and Dialable.
     */
    private fun <T : Any> onCallMessageClick(viewState: T, view: View) {
        (viewState as Ignorable).ignore()
    }

    private fun <T : Any> onCallDirectClick(viewState: T, view: View) {
        (viewState as Dialable).call()
    }

    /**
     * MembershipViewFactory's reminder info buttons call this entry point. The caller supplies one
     * balloon prepared for showing above the anchor and one for showing below it.
     */
    fun showTooltipReminder(
        context: Context,
        view: View,
        layoutTipToolDefaultTop: Balloon,
        layoutTipToolDefaultBottom: Balloon
    ) {
        showReminderTooltips(context, view, layoutTipToolDefaultTop, layoutTipToolDefaultBottom)
    }

    private fun setTooltipText(
        context: Context,
        layoutTipToolDefault: Balloon,
        stringResId: Int
    ) {
        // The balloon's content layout must contain a TextView with id tooltip_txt. If the lookup
        // returns null, assigning it to the non-null TextView throws NullPointerException.
        val tv: TextView = layoutTipToolDefault.getContentView().findViewById(R.id.tooltip_txt)
        tv.text = context.getString(stringResId)
    }
}
