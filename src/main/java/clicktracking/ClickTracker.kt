package clicktracking

import android.view.View
import android.widget.Button
import android.widget.TextView
import com.zalvara.android.R
import com.zalvara.android.utils.tool_tip.BalloonUtils

/**
 * Click handling of the super-connect and free-access buttons of the CTA layouts.
 */
object ClickTracker {

    private const val SHAKE_MS = 60L

    /**
     * Shows [button] as exhausted: grey, with a short shake when [canShowExhaustedAnimation]. A tap
     * on it then runs [onBlockedClick] instead of a super connect. After [replenishTimeLeft] ms the
     * button takes its available colour again.
     */
    fun showExhaustedState(
        button: Button,
        canShowExhaustedAnimation: Boolean,
        replenishTimeLeft: Long,
        onBlockedClick: () -> Unit
    ) {
        button.setBackgroundResource(R.drawable.super_connect_heart_grey_background)
        button.setOnClickListener { onBlockedClick() }
        if (canShowExhaustedAnimation) shake(button)
        if (replenishTimeLeft > 0) {
            button.postDelayed({ button.setBackgroundResource(R.drawable.super_connect_heart_blue_background) }, replenishTimeLeft)
        }
    }

    /**
     * Explains free access in a tooltip above [view]; the text names the other member as her for a
     * male viewer, him otherwise.
     */
    fun onFreeAccessClicked(view: View, isMale: Boolean) {
        val context = view.context
        val balloon = BalloonUtils.getCustomBalloonForFreeAccessTopListing(context)
        balloon.getContentView().findViewById<TextView>(R.id.tooltip_txt)?.setText(
            if (isMale) R.string.free_access_tooltip_her else R.string.free_access_tooltip_him
        )
        BalloonUtils.handleToolTipDismiss(context, balloon)
        balloon.showAlignTop(view)
    }

    private fun shake(view: View) {
        val dx = view.resources.displayMetrics.density * 6
        view.animate().translationX(dx).setDuration(SHAKE_MS).withEndAction {
            view.animate().translationX(-dx).setDuration(SHAKE_MS).withEndAction {
                view.animate().translationX(0f).setDuration(SHAKE_MS).start()
            }.start()
        }.start()
    }
}
