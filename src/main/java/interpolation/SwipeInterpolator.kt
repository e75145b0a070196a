package interpolation

import android.view.animation.Interpolator
import kotlin.math.PI
import kotlin.math.cos

/** The motion of a card being swiped: slow start, fast middle, slow end (a cosine ease). */
class SwipeInterpolator : Interpolator {
    override fun getInterpolation(input: Float): Float = ((1 - cos(input * PI)) / 2).toFloat()
}
