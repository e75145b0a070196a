/*
 * Exposes the image position label as a read-only StateFlow that starts as null and changes only
 * through updateImageCount.
 */
package profile.nudge

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class ImageCounterViewModel : ViewModel() {

    private val state: MutableStateFlow<ImageCounter?> = MutableStateFlow(null)

    val imageCounters: StateFlow<ImageCounter?>
        get() = state.asStateFlow()

    /**
     * Null input, or a size of one or less, leaves the last value in place. The position is
     * zero-based, so position 2 of size 5 gives "3" and "5".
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
