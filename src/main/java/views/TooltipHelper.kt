package views

import android.content.Context
import android.widget.CheckBox
import com.skydoves.balloon.Balloon
import com.zalvara.android.utils.tool_tip.BalloonUtils

/** Ties a tooltip to the check box that opened it. */
object TooltipHelper {

    /** [checkBox] stays checked while [balloon] shows; a tap on the balloon closes it. */
    fun attachToCheckBox(context: Context, balloon: Balloon, checkBox: CheckBox) {
        checkBox.isChecked = true
        BalloonUtils.handleToolTipDismiss(context, balloon) { checkBox.isChecked = false }
    }
}
