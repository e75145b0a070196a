package app.profile.options

import app.tracking.MetaKey
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileOptionData2

/**
 * One profile-option request (shortlist, block, report ...) for ProfileOptionsService: the
 * option data sent to the backend and the tracking key its request metadata is mapped from.
 */
data class ProfileOptionDataHolder(
    val metaKey: MetaKey,
    val profileOptionData: ProfileOptionData2
)
