/*
 * Supplies the LayoutInflater for a parent, taken from that parent's own context.
 */
package app.profile.sections

import android.view.LayoutInflater
import android.view.ViewGroup

object ParentInflaterProvider : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)
}
