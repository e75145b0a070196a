/*
 * Produces CreationExtras for a view model lookup. Extras from the optional producer win; only
 * when the producer is absent or returns null is the lazy owner resolved for its defaults.
 */
package com.zalvara.android.feature.profile_details

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory

class ViewModelCreationExtrasSupplier(
    private val extrasProducer: Function0<*>?,
    private val ownerProducer: Lazy<*>
) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        if (extrasProducer != null) {
            // A null result is not returned; it falls through to the owner's extras.
            val extras = extrasProducer.invoke() as CreationExtras?
            if (extras != null) return extras
        }
        // Falls back to the owner's default extras, or to empty extras
        var owner = ownerProducer.value as ViewModelStoreOwner
        return if (owner is HasDefaultViewModelProviderFactory) (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else CreationExtras.Empty
    }


}
