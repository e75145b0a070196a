/*
 * Stores and reads a profile's photo status. It reuses the basic profile caching it inherits and
 * adds a second query set for photo details, keyed by profile id.
 */
package profile.dao

import app.profile.cache.BasicInfoDao
import app.profile.cache.PhotoDetailsDao

class PhotoStatusProfileDataDao(
    profileDaoModelQueries: BasicInfoDao, private val profilePhotoStatusQueries: PhotoDetailsDao
) : ProfileDataDaoImpl(profileDaoModelQueries), PhotoStatusProfileDao {

    override suspend fun updatePhotoStatus(
        photoDetailsStatus: String,
        photoDetailsDisplayStatus: String,
        profileId: String
    ) {
        profilePhotoStatusQueries.updatePhotoDetails(photoDetailsStatus, photoDetailsDisplayStatus, profileId)
    }

    override suspend fun findPhotoStatus(profileId: String): String {
        // executeAsOne expects exactly one row, so this throws when the profile has no photo
        // details stored instead of returning null.
        return profilePhotoStatusQueries.getPhotoDetailsStatus(profileId).executeAsOne()
    }
}
