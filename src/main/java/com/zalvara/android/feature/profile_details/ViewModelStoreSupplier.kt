/*
 * Calls the producer on each invoke and casts its result to ViewModelStoreOwner; null or any other
 * type throws.
 */
package com.zalvara.android.feature.profile_details

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreSupplier(
    private val ownerProducer: Function0<*>
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }


}
