/*
 * Declares adding, reading and removing cached profile-type rows. Deletes can cover all rows, one
 * type, a set of profile ids, or one profile's listed types.
 */
package app.profile.cache

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface ProfileTypeDao : Transacter {

    fun insert(profileTypeDaoModel: ProfileTypeDaoModel            )

    fun deleteAllProfileTypes()

    fun deleteByProfileIds(profileId: Collection<String>)

    fun deleteByType(type: String)

    fun deleteByProfileIdAndTypes(profileId: String, type: Collection<String>)

    fun deleteAll()

    fun getProfileIdsByTypeSince(
        type: String,
        value: Long
    ): Query<String>

    fun getProfileTypesByType(type: String): Query<ProfileTypeDaoModel>
}
