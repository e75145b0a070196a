package ctalisting

import actionstate.ActionState
import actionstate.ActionStateListener
import android.content.Context
import android.widget.FrameLayout
import ctaaction.CtaActionListener
import ctaanimation.CtaAnimation
import ctaresult.CtaResultCallback
import ctastate.CtaUiState
import app.tracking.EventJourney
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * The call-to-action area of a profile card in a listing: it knows which profile it is bound to,
 * whether it runs, and whom to tell about a taken action. The relationship buttons themselves
 * (connect, accept, remind...) come in a later issue; until then the area holds no buttons and
 * reports no result.
 */
class ListingCtaViewManager(
    private val context: Context,
    private val scope: CoroutineScope,
    private val animations: Channel<CtaAnimation>,
    private val parentActionListener: ActionStateListener<ActionState>?,
) {
    var profileId: String? = null
        private set
    var eventJourney: EventJourney? = null
        private set
    var isStarted: Boolean = false
        private set
    private var ctaActionListener: CtaActionListener? = null
    private var lastState: CtaUiState? = null

    fun bind(profileId: String, eventJourney: EventJourney) {
        this.profileId = profileId
        this.eventJourney = eventJourney
    }

    fun start() {
        isStarted = true
    }

    fun stop() {
        isStarted = false
    }

    fun setCtaActionListener(listener: CtaActionListener) {
        ctaActionListener = listener
    }

    /** The member's answer to a confirmation dialog. */
    fun updateState(state: CtaUiState) {
        lastState = state
    }

    /** Plays an animation after an action: tells the listener which action went through. */
    fun process(animation: CtaAnimation) {
        if (isStarted) ctaActionListener?.onCtaAction(animation.action)
    }

    /** Asks for the profile's call to action; none is loaded until the buttons come in. */
    fun fetchCta(callback: CtaResultCallback) = Unit
}

/** Joins this container to its manager: the container stays empty until the buttons come in. */
fun FrameLayout.setupWithManager(manager: ListingCtaViewManager?) {
    tag = manager
}
