/*
 * Profile feed contract: fetches updated profiles for a type, featured by default, and delivers
 * them through a callback that may receive null. It also caches profiles, with or without
 * pagination data.
 */
package app.profile.feed

import app.profession.PageData
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto

interface ProfileFeedRepository {
    suspend fun getUpdatedProfilesForKmm(
        profileTypeConstants: ProfileTypeConstants = ProfileTypeConstants.featured,
        callback: (List<ProfileDto>?) -> Unit
    )
    suspend fun cacheProfilesPage(profiles: List<ProfileDto>, matchesPagination: PageData)
    suspend fun cacheProfiles(profiles: List<ProfileDto>)
}
