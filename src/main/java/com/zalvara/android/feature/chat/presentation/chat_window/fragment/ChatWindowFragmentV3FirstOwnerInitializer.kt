/*
 * Wraps a function that returns a ViewModelStoreOwner, calling it on every invoke and returning
 * its result unchanged.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ChatWindowFragmentV3FirstOwnerInitializer(private val function: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {

    override fun invoke(): ViewModelStoreOwner {
        return function()
    }
}
