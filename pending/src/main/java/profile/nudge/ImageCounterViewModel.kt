package profile.nudge

import androidx.lifecycle.y0_2
import yc1.a
import yc1.c
import yc1.j0_2
import yc1.w_2

class ImageCounterViewModel : y0_2() {

    private val state: w_2<ImageCounter?> = a(null)

    val imageCounters: j0_2<ImageCounter?>
        get() = state.c()

    /**
     * Updates only when there is more than one image and a known position; otherwise the previous
     * value stays. Position 0 of size 3 gives "1" of "3".
     */
    fun updateImageCount(position: Int?, size: Int?) {
        if (size != null && size > 1) {
            if (position != null) {
                state.value = ImageCounter(
                    currentImageCount = (position + 1).toString(),
                    totalImageCount = size.toString()
                )
            }
        }
    }
}
