package ctaview

import actionstate.ActionState
import actionstate.ActionStateListener
import android.content.Context
import app.cta4.ProfileCtaViewManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel

/**
 * The call-to-action buttons of a screen that shows one profile outside the profile page (the
 * photo album): the profile page's buttons and scenes, with no page to hand animations to, so the
 * animation states are dropped.
 */
class DefaultCtaViewManager(
    context: Context,
    coroutineScope: CoroutineScope,
    parentActionListener: ActionStateListener<ActionState>?
) : ProfileCtaViewManager(context, coroutineScope, Channel(Channel.CONFLATED), parentActionListener)
