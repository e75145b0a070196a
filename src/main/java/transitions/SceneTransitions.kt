package transitions

import android.view.Gravity
import androidx.annotation.IdRes
import androidx.transition.Scene
import androidx.transition.Slide
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

/**
 * Registers the move from [from] to [to]: the view [fromId] of the first scene slides out to the
 * start while the view [toId] of the second slides in from the end.
 */
fun TransitionManager.addSceneTransition(from: Scene, to: Scene, @IdRes fromId: Int, @IdRes toId: Int) {
    setTransition(
        from,
        to,
        TransitionSet()
            .addTransition(Slide(Gravity.START).addTarget(fromId))
            .addTransition(Slide(Gravity.END).addTarget(toId))
    )
}
