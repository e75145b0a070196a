/*
 * Hiding a profile records its id in the connected-item repository at once, then hands a
 * fetch-and-store of the full profile to an app executor, which launches it in GlobalScope. Both
 * suspend functions return before that profile is saved, and showing a profile only removes the
 * id, leaving any saved profile in the DAO.
 */
package profile.connected

import app.photorequest.ProfileRepository
import app.profile.cache2.ProfileVisibilityPort
import app.profile.mapper.ProfileMapper
import connections.ConnectedItemRepository
import executors.AppExecutors
import profile.ProfileDao
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Adapts ConnectedItemRepository to ProfileVisibilityPort; showProfile undoes hideProfile by
 * removing the same id.
 */
class ConnectedItemRepositoryBackPort(private val connectedItemRepository: ConnectedItemRepository,
                            private val kmmProfileDetailRepo: ProfileRepository,
                            private val executors: AppExecutors,
                            private val profileDao: ProfileDao) :
    ProfileVisibilityPort {

    override suspend fun hideProfile(profileId: String) {
        connectedItemRepository.add(ProfileId(profileId))
        executors.executor().execute {
            launchSaveProfile(profileId)
        }
    }

    override suspend fun showProfile(profileId: String) {
        connectedItemRepository.remove(ProfileId(profileId))
    }

    private fun launchSaveProfile(profileId: String) {
        GlobalScope.launch {
            val data = kmmProfileDetailRepo.fetchProfile(profileId)
            // A null fetch result skips the insert, so a failed lookup leaves the DAO unchanged.
            val item = data?.let { profile -> ProfileMapper.toProfile(profile) }
            if (item != null) {
                profileDao.insert(item)
            }
        }
    }

}
