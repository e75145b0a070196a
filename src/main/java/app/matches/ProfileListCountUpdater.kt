/*
 * Relays count changes to the list-count repository. The profile type is converted through
 * ProfileTypeMapper, and the total and newCount of the incoming ProfileCount are copied into a
 * ProfileListCount for that type.
 */
package app.matches

import app.profile.feed.ProfileCountListener
import app.profile.cache2.ProfileCount
import app.profile.count.ProfileListCount
import app.profile.count.ProfileListCountRepository
import app.profile.mapper.ProfileTypeMapper
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

class ProfileListCountUpdater(private val profileListCountRepo: ProfileListCountRepository) : ProfileCountListener {

    override fun onProfileCountChanged(
        profileType: ProfileTypeConstants,
        count: ProfileCount
    ) {
        profileListCountRepo.updateListCount(
            ProfileTypeMapper.map(profileType),
            ProfileListCount(count.total, count.newCount)
        )
    }
}
