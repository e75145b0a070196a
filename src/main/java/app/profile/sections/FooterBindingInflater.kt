/*
 * Inflates the footer row's binding, using the parent only for layout params and leaving
 * attachment to whatever hosts the row.
 */
package app.profile.sections

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.FooterItemBinding

object FooterBindingInflater :
    Function2<LayoutInflater, ViewGroup, FooterItemBinding> {
    override fun invoke(inflater: LayoutInflater, parent: ViewGroup): FooterItemBinding =
        FooterItemBinding.inflate(inflater, parent, false)
}
