/*
 * Hands back the fragment it was built with each time it is invoked.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment

import androidx.fragment.app.Fragment

class ChatWindowFragmentV3FirstOwnerProducer(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
