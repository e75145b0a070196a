package onlinestatus

import android.animation.ValueAnimator
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

/**
 * Draws a profile's presence next to its status text: a pulsing green halo while online, a plain
 * dot otherwise (grey when offline, amber when recently active).
 */
object OnlineStatusAnimator {

    /** A halo that pulses around a green dot; the caller starts and cancels it. */
    fun startHalo(view: TextView, strokePx: Int): ValueAnimator {
        val dot = dot(Color.parseColor("#2EB872"), strokePx)
        view.setCompoundDrawablesWithIntrinsicBounds(dot, null, null, null)
        return ValueAnimator.ofInt(64, 255).apply {
            duration = 800
            repeatMode = ValueAnimator.REVERSE
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener { dot.alpha = it.animatedValue as Int }
        }
    }

    /** A still dot: grey for [offline], amber otherwise. */
    fun showDot(view: TextView, offline: Boolean, strokePx: Int) {
        val colour = if (offline) Color.parseColor("#9E9E9E") else Color.parseColor("#F5A623")
        view.setCompoundDrawablesWithIntrinsicBounds(dot(colour, strokePx), null, null, null)
    }

    private fun dot(colour: Int, strokePx: Int): GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.OVAL
        setColor(colour)
        setStroke(strokePx, Color.WHITE)
        setSize(strokePx * 5, strokePx * 5)
    }
}
