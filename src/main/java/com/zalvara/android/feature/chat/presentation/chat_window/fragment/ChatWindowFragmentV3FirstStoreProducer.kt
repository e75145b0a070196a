/*
 * Returns the ViewModelStore of a lazily resolved owner, which is created on the first call and
 * reused on later calls.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ChatWindowFragmentV3FirstStoreProducer(private val lazyOwner: Lazy<ViewModelStoreOwner>) :
        Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = lazyOwner.value.viewModelStore
}
