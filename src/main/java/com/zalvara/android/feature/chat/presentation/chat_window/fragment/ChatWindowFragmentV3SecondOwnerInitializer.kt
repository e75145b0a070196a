/*
 * Forwards each invoke to the wrapped function and returns the ViewModelStoreOwner it produces,
 * without changing it.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ChatWindowFragmentV3SecondOwnerInitializer(private val function: Function0<ViewModelStoreOwner>) :
        Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return function()
    }
}
