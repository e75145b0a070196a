/*
 * Gives a function object that inflates the profile header layout into its binding, for callers
 * taking an inflater-and-parent factory.
 */
package app.profile.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.ProfileHeaderBinding

object ProfileHeaderBindingInflater : (LayoutInflater, ViewGroup) -> ProfileHeaderBinding {
    /**
     * Passing false leaves attaching the view to the caller; the parent only supplies its layout
     * parameters.
     */
    override fun invoke(layoutInflater: LayoutInflater, parent: ViewGroup): ProfileHeaderBinding =
        ProfileHeaderBinding.inflate(layoutInflater, parent, false)
}
