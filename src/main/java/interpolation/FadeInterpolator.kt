package interpolation

import android.view.animation.Interpolator

/** A hint's fade: fully shown within the first third of the run, then held. */
class FadeInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float = (input * 3f).coerceAtMost(1f)
}
