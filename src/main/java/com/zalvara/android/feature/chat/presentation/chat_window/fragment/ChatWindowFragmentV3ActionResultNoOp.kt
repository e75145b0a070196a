/*
 * Takes a Resource<ActionResponse> result and does nothing with it, for action calls whose outcome
 * is ignored.
 */
package com.zalvara.android.feature.chat.presentation.chat_window.fragment

import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource

internal object ChatWindowFragmentV3ActionResultNoOp : Function1<Resource<ActionResponse>, Unit> {
    override fun invoke(it: Resource<ActionResponse>) {}
}
