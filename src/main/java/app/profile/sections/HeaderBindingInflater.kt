/*
 * Inflates the contact-section card binding for the section delegate, taking layout params from
 * the parent without attaching to it.
 */
package app.profile.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import bindings.ContactSectionBinding

object HeaderBindingInflater :
    Function2<LayoutInflater, ViewGroup, ContactSectionBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): ContactSectionBinding =
        ContactSectionBinding.inflate(inflater, parent, false)
}
