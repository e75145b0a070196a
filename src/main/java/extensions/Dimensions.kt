package extensions

import android.content.res.Resources
import kotlin.math.roundToInt

/**
 * This many density-independent pixels in pixels, by the display density of the system.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()
