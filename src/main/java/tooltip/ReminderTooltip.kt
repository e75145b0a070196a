package tooltip

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.skydoves.balloon.Balloon
import com.zalvara.android.R
import com.zalvara.android.utils.tool_tip.BalloonUtils

/**
 * Shows the reminder tooltip at [view]: below it when the view sits within the app bar's height
 * from the top of the screen, above it otherwise. Both balloons get the reminder text; [context]
 * must be an Activity.
 */
fun showTooltipReminder(context: Context, view: View, reminderTop: Balloon, reminderBottom: Balloon) {
    listOf(reminderTop, reminderBottom).forEach {
        it.getContentView().findViewById<TextView>(R.id.tooltip_txt)?.setText(R.string.tooltip_reminder)
    }
    val y = BalloonUtils.getViewLocationCoordinates(view)[1]
    val balloon = if (y <= BalloonUtils.getAppBarSizeAsPerDisplay(context as Activity)) reminderBottom else reminderTop
    if (balloon === reminderBottom) balloon.showAlignBottom(view) else balloon.showAlignTop(view)
    BalloonUtils.handleToolTipDismiss(context, balloon)
}
