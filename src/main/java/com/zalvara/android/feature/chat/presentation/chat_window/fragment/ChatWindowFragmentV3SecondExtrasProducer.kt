/*
 * Builds CreationExtras for a lazily created view model. The caller's producer is asked first,
 * then the owner's default creation extras, and CreationExtras.Empty is the last fallback.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ChatWindowFragmentV3SecondExtrasProducer(private val extrasProducer: Function0<CreationExtras>?,
        private val lazyOwner: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        var factory: CreationExtras?
        if (extrasProducer != null) {
            factory = extrasProducer.invoke()
            if (factory != null) {
                val extras = factory
                return extras
            }
        }

        // Reading the lazy value here resolves the owner only when the producer is absent or gives
        // null.
        val ownerProducer = lazyOwner.value
        if (ownerProducer is HasDefaultViewModelProviderFactory) {
            factory = ownerProducer.defaultViewModelCreationExtras
            if (factory != null) {
                return factory
            }
        }
         return CreationExtras.Empty
    }
}
