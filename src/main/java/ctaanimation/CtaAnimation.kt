package ctaanimation

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

/**
 * An animation a profile card's call-to-action area plays after [action] went through.
 */
data class CtaAnimation(val action: CtaAction)
