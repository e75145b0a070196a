/*
 * A no-op callback: invoking it with any ProfileUpdateResult has no effect.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileUpdateResult

private object SkipUpdateResult : Function1<ProfileUpdateResult, Unit> {
    override fun invoke(it: ProfileUpdateResult) {
    }
}
