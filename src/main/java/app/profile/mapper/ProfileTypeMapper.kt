package app.profile.mapper

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * Converts a profile-list type between the listing's form and the form the count, value-prop
 * and title code take. In this build both sides use the one ProfileTypeConstants enum, so the
 * type passes through unchanged.
 */
object ProfileTypeMapper {

    fun map(profileType: ProfileTypeConstants): ProfileTypeConstants = profileType

    fun getProfileTypeConstant(profileType: ProfileTypeConstants): ProfileTypeConstants = profileType
}
