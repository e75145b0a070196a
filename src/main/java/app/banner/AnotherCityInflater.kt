/*
 * Inflates the another-city separator layout with the parent's layout params but leaves it
 * unattached, because the RecyclerView attaches item views itself.
 */
package app.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

internal object AnotherCityInflater {

    fun inflate(parent: ViewGroup, layoutRes: Int): View {
        val view = LayoutInflater.from(parent.context).inflate(layoutRes, parent, false)
        return view
    }

}
