/*
 * Declares whether the AlneLix tag is enabled and how its visibility follows from a profile, the
 * current profile type and a profile-details flag.
 */
package calltoaction

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto

interface AlneLixTagPolicy {
    fun isAlneLixTagEnabled(): Boolean

    fun getAlneLixTagVisibility(
        profile: ProfileDto,
        currentProfileType: ProfileTypeConstants?,
        isFromProfileDetails: Boolean
    ): AlneLixTagVisibility
}
