/*
 * Inflates one section data row's binding, using the parent only for layout params and leaving
 * attachment to the caller.
 */
package app.profile.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import qm.SectionItemBinding

object SectionBindingInflater :
    Function2<LayoutInflater, ViewGroup, SectionItemBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): SectionItemBinding =
        SectionItemBinding.inflate(inflater, parent, false)
}
