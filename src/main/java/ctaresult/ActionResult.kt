package ctaresult

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

/**
 * The outcome of a call-to-action on a profile: which profile, which action succeeded, and the
 * profile's display name where the screen has it (empty otherwise).
 */
data class ActionResult(
    val profileId: String,
    val action: CtaAction,
    val displayName: String = "",
)
