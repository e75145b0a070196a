/*
 * Stateless callback that accepts a ProfileUpdateResult and does nothing with it.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileUpdateResult

private object DiscardUpdateResult : Function1<ProfileUpdateResult, Unit> {
    override fun invoke(it: ProfileUpdateResult) {
    }
}
