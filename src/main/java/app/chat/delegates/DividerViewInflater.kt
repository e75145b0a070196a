/*
 * Inflates a row layout using the parent for layout params without attaching it, leaving
 * attachment to the list.
 */
package app.chat.delegates

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

object DividerViewInflater {
    fun inflate(parent: ViewGroup, layoutResId: Int): View {
        val view = LayoutInflater.from(parent.context)
            .inflate(layoutResId, parent, false)
        return view
    }
}
