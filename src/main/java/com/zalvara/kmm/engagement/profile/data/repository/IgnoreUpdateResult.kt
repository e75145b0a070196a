/*
 * Takes a ProfileUpdateResult and drops it; the single shared instance holds no state.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileUpdateResult

private object IgnoreUpdateResult : Function1<ProfileUpdateResult, Unit> {
    override fun invoke(it: ProfileUpdateResult) {
    }
}
