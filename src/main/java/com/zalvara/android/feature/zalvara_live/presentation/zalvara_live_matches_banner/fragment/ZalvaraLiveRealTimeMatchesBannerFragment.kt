/*
 * Lays out a horizontal row in code, with the banner line taking the spare width and Close at its
 * end calling the listener set through setDismissAction.
 */
package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_banner.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.muslimshaadi.android.R
import switcher.SwitcherDismissListener

/**
 * Placeholder for the live-members banner at the top of the matches list, here
 * just its line and a Close button that reports the dismissal.
 */
class ZalvaraLiveRealTimeMatchesBannerFragment : Fragment() {

    /**
     * Null until setDismissAction; it is a plain field, so a recreated fragment has none and Close
     * then does nothing.
     */
    private var dismissAction: SwitcherDismissListener? = null

    fun setDismissAction(action: SwitcherDismissListener) {
        dismissAction = action
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
            // Width 0 with weight 1 gives the text all the width the button leaves, so a long line
            // wraps instead of pushing the button out.
            addView(TextView(context).apply { setText(R.string.rows_live_banner_text) },
                LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(Button(context).apply {
                setText(R.string.rows_live_banner_close)
                // Only reports the dismissal; the fragment does not remove itself.
                setOnClickListener { dismissAction?.onDismissed() }
            })
        }
    }
}
