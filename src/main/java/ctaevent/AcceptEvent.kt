package ctaevent

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import ctaresult.ActionResult
import events.ChatNotification

/**
 * An accept went through for [profile]: the screen celebrates the match. [action] is the result
 * of the accept, [optionStatus] the accept option the member picked.
 */
data class AcceptEvent(
    val action: ActionResult,
    val profile: ProfileDto,
    val optionStatus: String,
) : ChatNotification
