/*
 * Saves each received profile list through the repository's profile DAO.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

private class PremiumCarouselSyncConsumer(private val repo: ProfileRepository2) :
    Function1<List<ProfileDto>, Unit> {
    override fun invoke(profiles: List<ProfileDto>) {
        // runBlocking waits for its launched child, so invoke returns only after the save
        // finishes.
        runBlocking {
            launch {
                repo.getProfileDataDao().saveProfiles(profiles)
            }
        }
    }
}
