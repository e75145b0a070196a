package ctaaction

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

/**
 * Told when a call to action of a profile card was taken.
 */
interface CtaActionListener {
    fun onCtaAction(action: CtaAction)
}
