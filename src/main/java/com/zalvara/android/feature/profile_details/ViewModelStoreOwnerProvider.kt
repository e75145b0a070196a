/*
 * Reads the lazy owner, initializing it if needed, and returns its ViewModelStore; a value that is
 * not an owner fails the cast.
 */
package com.zalvara.android.feature.profile_details

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.ViewModelStore

class ViewModelStoreOwnerProvider(
    private val owner: Lazy<*>
) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore {
        return (owner.value as ViewModelStoreOwner).viewModelStore
    }


}
