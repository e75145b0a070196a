/*
 * Builds three contact-stage views: a connect dialog, a contact sheet and a Super Connect sheet.
 * Each is inflated without being attached to sceneRoot and wired to actions of the state it
 * receives. The public functions only forward to private generic builders, and each builder's
 * bounds on T list exactly the actions its buttons call. isMale picks the her/him text, and
 * shouldAnimate decides whether ContactAnimations runs on the new binding.
 */
package app.connect.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.muslimshaadi.android.R
import databinding.ContactSheetBinding
import databinding.DialogConnectBinding
import databinding.SuperConnectSheetBinding
import animation.ContactAnimations
import app.member.state.Blockable
import app.member.state.Dialable
import app.member.state.Hideable
import app.member.state.Ignorable
import app.member.state.Unblockable

fun inflateConnectCta(
    context: Context,
    sceneRoot: ViewGroup,
    isMale: Boolean,
    shouldAnimate: Boolean,
    viewState: Unblockable
): DialogConnectBinding =
    bindConnectCta(context, sceneRoot, isMale, shouldAnimate, viewState)

/**
 * With attachToParent=false the returned root is not yet in the view tree, so the caller has to
 * add it; the single button calls unblock().
 */
private fun <T : Unblockable> bindConnectCta(
    context: Context,
    sceneRoot: ViewGroup,
    isMale: Boolean,
    shouldAnimate: Boolean,
    viewState: T
): DialogConnectBinding =
    DialogConnectBinding
        .inflate(LayoutInflater.from(context), sceneRoot, false)
        .apply {
            buttonText.setText(if (isMale) R.string.to_connect_her else R.string.to_connect_him)
            buttonToConnect.setOnClickListener { viewState.unblock() }
            if (shouldAnimate) {
                ContactAnimations.animateConnectCta(this)
            }
        }

fun <T> inflateContactSheet(
    context: Context,
    sceneRoot: ViewGroup,
    isMale: Boolean,
    shouldAnimate: Boolean,
    viewState: T
): ContactSheetBinding where T : Dialable, T : Hideable, T : Ignorable, T : Blockable =
    bindContactSheet(context, sceneRoot, isMale, shouldAnimate, viewState)

private fun <T> bindContactSheet(
    context: Context,
    sceneRoot: ViewGroup,
    isMale: Boolean,
    shouldAnimate: Boolean,
    viewState: T
): ContactSheetBinding where T : Dialable, T : Hideable, T : Ignorable, T : Blockable =
    ContactSheetBinding
        .inflate(LayoutInflater.from(context), sceneRoot, false)
        .apply {
            // Each of the four buttons calls a different action, one for each bound on T (block,
            // hide, ignore, call), which is why T must implement all four interfaces.
            btnMessage.setOnClickListener { viewState.block() }
            btnCall.setOnClickListener { viewState.hide() }
            btnChat.setOnClickListener { viewState.ignore() }
            btnSend.setOnClickListener { viewState.call() }
            directlyContactTv.setText(
                if (isMale) R.string.to_contact_her_directly_2 else R.string.to_contact_him_directly_2
            )
            // The animation starts only after the listeners and text are set, so it runs on a
            // fully bound sheet.
            if (shouldAnimate) {
                ContactAnimations.animateContactSheet(this)
            }
        }

fun <T> inflateAlneLixSheet(
    context: Context,
    sceneRoot: ViewGroup,
    shouldAnimate: Boolean,
    viewState: T
): SuperConnectSheetBinding where T : Dialable, T : Hideable, T : Ignorable =
    bindAlneLixSheet(context, sceneRoot, shouldAnimate, viewState)

/**
 * Like the contact sheet but without a block action, so T does not need Blockable; no gendered
 * text is set, so there is no isMale parameter.
 */
private fun <T> bindAlneLixSheet(
    context: Context,
    sceneRoot: ViewGroup,
    shouldAnimate: Boolean,
    viewState: T
): SuperConnectSheetBinding where T : Dialable, T : Hideable, T : Ignorable =
    SuperConnectSheetBinding
        .inflate(LayoutInflater.from(context), sceneRoot, false)
        .apply {
            btnCall.setOnClickListener { viewState.hide() }
            btnChat.setOnClickListener { viewState.ignore() }
            btnSend.setOnClickListener { viewState.call() }
            if (shouldAnimate) {
                ContactAnimations.animateAlneLixSheet(this)
            }
        }
