package com.zalvara.android.feature.profile_details

import androidx.lifecycle.y0_2

class ViewModelStoreOwnerSupplier(
    private val producer: Function0<*>
) : Function0<y0_2> {

    override fun invoke(): y0_2 {
        // Throws if the producer returns null or anything but y0_2.
        return producer.invoke() as y0_2
    }


}
