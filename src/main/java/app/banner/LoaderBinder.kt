/*
 * Binder for loader rows. It registers no bind callback, so the loader layout stays exactly as
 * inflated.
 */
package app.banner

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder as LayoutContainerViewHolder
import matches.listing.viewmodel.ProfileIdMapper

internal object LoaderBinder : (LayoutContainerViewHolder<ProfileIdMapper>) -> Unit {
        // The loader has nothing to bind.
        override fun invoke(container: LayoutContainerViewHolder<ProfileIdMapper>) {
        }

}
