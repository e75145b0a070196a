package binder

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * Builds the call-to-action views for one kind of view state. The CTA view manager inflates the
 * returned binding into its scene root (unattached) and swaps scenes when the state changes.
 */
interface CtaBinder<T> {

    /**
     * Inflates and wires the CTA layout for [viewState]; the binding is not attached to [sceneRoot].
     */
    fun bind(context: Context, viewState: T, sceneRoot: ViewGroup): ViewDataBinding
}
