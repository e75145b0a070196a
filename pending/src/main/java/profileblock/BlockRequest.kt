package profileblock

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import cq0.PaymentReferralData

/**
 * @param profileId Profile Id of the candidate
 * @param profileTypeConstants Profile Type of the candidate
 * @param eventJourney Journey to be sent
 */
internal data class BlockRequest(
    val profileId: String,
    val profileTypeConstants: ProfileTypeConstants?,
    val eventJourney: PaymentReferralData
) {
    /**
     * Log output is labelled RequestDTO, not BlockRequest, so searches for that label find these
     * entries.
     */
    override fun toString(): String =
        "RequestDTO(profileId=$profileId, profileTypeConstants=$profileTypeConstants, eventJourney=$eventJourney)"
}
