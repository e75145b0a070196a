package profileview

import android.view.View
import com.skydoves.balloon.Balloon
import com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView
import com.zalvara.android.utils.tool_tip.BalloonUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/** A tooltip on the card's name line, shown when [show] is called. */
class CardBalloon(private val balloon: Balloon, private val anchor: View) {
    fun show() {
        if (anchor.isAttachedToWindow) balloon.showAlignTop(anchor)
    }
}

/** The tooltip for a premium member whose request was accepted: they can now contact directly. */
fun ProfileCardView.premiumBalloon(): CardBalloon =
    CardBalloon(BalloonUtils.getCustomBalloonForReminderTop(context), binding.tvName)

/** The tooltip for a free member whose request was accepted: upgrade to contact directly. */
fun ProfileCardView.freeBalloon(): CardBalloon =
    CardBalloon(BalloonUtils.getCustomBalloonForFreeAccessTopListing(context), binding.tvName)

/** Hands every element sent to this channel to [onEach], in [scope]. */
fun <T> Channel<T>.observe(onEach: (T) -> Unit, scope: CoroutineScope) {
    scope.launch {
        for (element in this@observe) onEach(element)
    }
}
