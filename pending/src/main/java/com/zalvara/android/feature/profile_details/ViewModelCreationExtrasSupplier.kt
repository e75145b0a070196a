package com.zalvara.android.feature.profile_details

import androidx.fragment.app.p0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory

class ViewModelCreationExtrasSupplier(
    private val extrasProducer: Function0<*>?,
    private val ownerProducer: Lazy<*>
) : Function0<v3.a_2> {

    override fun invoke(): v3.a_2 {
        // Producer extras win; a null producer or a null result falls through to the owner's
        // extras.
        if (extrasProducer != null) {
            val extras = extrasProducer.invoke() as v3.a_2?
            if (extras != null) return extras
        }
        // Falls back to the owner's default extras, or to empty extras
        var owner = p0_2.a(ownerProducer)
        return if (owner is HasDefaultViewModelProviderFactory) (owner as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras else v3.a_2.a_3
    }


}
