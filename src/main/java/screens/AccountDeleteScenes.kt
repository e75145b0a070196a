package screens

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import com.zalvara.android.R
import com.zalvara.android.feature.account_deletion.presentation.viewmodel.AccountDeleteSubReason

/** How long a splash scene fades in before [animateSplash] goes on. */
private const val SPLASH_MS = 1500L

/** Fades the splash [view] in, then runs [onEnd]. */
fun animateSplash(view: View, onEnd: () -> Unit) {
    view.alpha = 0f
    view.animate().alpha(1f).setDuration(SPLASH_MS).withEndAction(onEnd)
}

/** The CSAT reasons ticked under [view], their texts joined by commas. */
fun getSelectedCsatReasons(view: ViewGroup): String =
    checkBoxes(view).filter { it.isChecked }.joinToString(",") { it.text }

/** Ticks the CSAT reasons under [view] that [selectedReasons] (comma-separated texts) names. */
fun prefillCsatReasons(view: ViewGroup, selectedReasons: String) {
    val reasons = selectedReasons.split(",")
    checkBoxes(view).forEach { it.isChecked = it.text.toString() in reasons }
}

/** The sub-reason of the chip checked on the where-did-you-find-your-match scene; each chip's tag names it. */
fun getSelectedElsewhereReason(layout: ViewGroup): AccountDeleteSubReason? {
    val group = layout.findViewById<RadioGroup>(R.id.radioGroupFoundFromElsewhere)
    val chip = group.findViewById<RadioButton>(group.checkedRadioButtonId) ?: return null
    return AccountDeleteSubReason.valueOf(chip.tag.toString())
}

/** Checks the chip of the sub-reason named [selectedChip]. */
fun selectElsewhereChip(layout: ViewGroup, selectedChip: String) {
    layout.findViewById<RadioGroup>(R.id.radioGroupFoundFromElsewhere).findViewWithTag<RadioButton>(selectedChip)?.isChecked = true
}

private fun checkBoxes(view: View): List<CheckBox> = when (view) {
    is CheckBox -> listOf(view)
    is ViewGroup -> (0 until view.childCount).flatMap { checkBoxes(view.getChildAt(it)) }
    else -> emptyList()
}
