/*
 * Declares profile cache access keyed by a string id, returning sqldelight Query objects that run
 * only when executed.
 */
package app.profile.cache

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface BasicInfoDao : Transacter {
    fun getBasicInfo(id: String): Query<BasicInfoDaoModel>

    fun getBasicGender(id: String): Query<String>

    fun deleteAll()

    fun getProfileSummary(id: String): Query<ProfileDaoModel>

    fun insertProfileSummary(profileSummary: ProfileDaoModel            )

}
