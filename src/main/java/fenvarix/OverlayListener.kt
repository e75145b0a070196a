/*
 * Callback contract through which an Overlay's action is passed on.
 */
package fenvarix

import com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.viewmodel.Overlay

interface OverlayListener {
    fun onOverlayAction(overlay: Overlay)
}
