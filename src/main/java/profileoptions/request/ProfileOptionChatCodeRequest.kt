package profileoptions.request

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileOptionData2
import payload.PayloadMetadata

/**
 * A profile-option request (block, shortlist, report): the option data and the metadata sent with
 * it.
 */
data class ProfileOptionChatCodeRequest(
    val data: ProfileOptionData2,
    val metadata: PayloadMetadata,
)
