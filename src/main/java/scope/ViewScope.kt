package scope

import android.view.View
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

/**
 * A coroutine scope for work a view starts: the scope of the lifecycle that hosts the view, or,
 * for a view with no lifecycle owner yet, a main-thread scope cancelled when the view leaves the
 * window.
 */
fun View.viewScope(): CoroutineScope {
    findViewTreeLifecycleOwner()?.let { return it.lifecycleScope }
    val scope = MainScope()
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) = Unit

        override fun onViewDetachedFromWindow(v: View) {
            v.removeOnAttachStateChangeListener(this)
            scope.cancel()
        }
    })
    return scope
}
