/*
 * Inflates one comparison row's binding for the given parent without attaching it, so the caller
 * decides when it is added.
 */
package app.profile.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.ComparisonItemBinding

object ItemBindingInflater : (LayoutInflater, ViewGroup) -> ComparisonItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ComparisonItemBinding =
        ComparisonItemBinding.inflate(layoutInflater, parent, false)
}
