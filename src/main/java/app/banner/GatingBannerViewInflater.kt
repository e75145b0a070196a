/*
 * Inflates the given layout against the parent for layout params, leaving attachment to the
 * RecyclerView.
 */
package app.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object GatingBannerViewInflater : (ViewGroup, Int) -> View {
    override fun invoke(parent: ViewGroup, layoutRes: Int): View =
        LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
}
