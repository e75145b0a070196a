/*
 * Inflates one match row's binding for the given parent, leaving it unattached so the row's owner
 * adds it.
 */
package app.profile.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.MatchItemBinding

object MatchBindingInflater : (LayoutInflater, ViewGroup) -> MatchItemBinding {
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): MatchItemBinding =
        MatchItemBinding.inflate(layoutInflater, parent, false)
}
