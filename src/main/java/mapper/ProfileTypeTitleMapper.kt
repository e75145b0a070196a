package mapper

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * Gives the sub-header text a profile list shows under its title.
 */
interface ProfileTypeTitleMapper {

    fun getSubHeader(profileType: ProfileTypeConstants): String
}
