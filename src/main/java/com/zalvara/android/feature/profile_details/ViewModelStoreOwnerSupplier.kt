package com.zalvara.android.feature.profile_details

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerSupplier(
    private val producer: Function0<*>
) : Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        // Throws if the producer returns null or anything but a ViewModelStoreOwner.
        return producer.invoke() as ViewModelStoreOwner
    }


}
