/*
 * Forwards each profile type change to the count repository, translating ProfileTypeConstants into
 * the repository's type through ProfileTypeMapper before calling updateCount.
 */
package app.matches

import app.profile.count.ProfileListCountRepository
import app.profile.options.ProfileTypeListener
import app.profile.mapper.ProfileTypeMapper
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * Bridge adapter: ProfileTypeListener → ProfileListCountRepository.updateCount.
 */
class ProfileCountUpdater(
    private val countRepo: ProfileListCountRepository
) : ProfileTypeListener {

    override fun onProfileTypeChanged(profileType: ProfileTypeConstants) {
        countRepo.updateCount(ProfileTypeMapper.map(profileType))
    }
}
