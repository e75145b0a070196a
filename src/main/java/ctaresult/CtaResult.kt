package ctaresult

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

/**
 * The outcome of a card's call to action: the [action] that went through.
 */
data class CtaResult(val action: CtaAction)
