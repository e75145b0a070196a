package viewtree

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

/**
 * The lifecycle owner that hosts this view: the one set on the view tree, else the activity the
 * view's context is. Throws when the view is hosted by neither.
 */
fun View.requireLifecycleOwner(): LifecycleOwner =
    findViewTreeLifecycleOwner()
        ?: (context as? LifecycleOwner)
        ?: generateSequence(context) { (it as? android.content.ContextWrapper)?.baseContext }
            .filterIsInstance<LifecycleOwner>().firstOrNull()
        ?: error("View $this has no lifecycle owner")

/**
 * The activity that hosts this view, looked up through the context wrappers (themes) around it.
 * Throws when the view is not hosted by a FragmentActivity.
 */
fun View.findActivity(): FragmentActivity =
    generateSequence(context) { (it as? android.content.ContextWrapper)?.baseContext }
        .filterIsInstance<FragmentActivity>().firstOrNull()
        ?: error("View $this is not hosted by an activity")
