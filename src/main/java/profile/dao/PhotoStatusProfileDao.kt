/*
 * Profile cache that also reads and updates a profile's photo status fields.
 */
package profile.dao

interface PhotoStatusProfileDao : ProfileCache {
    suspend fun findPhotoStatus(profileId: String): String
    suspend fun updatePhotoStatus(photoDetailsStatus: String, photoDetailsDisplayStatus: String, profileId: String)
}
