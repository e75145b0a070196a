/*
 * Callback contract that receives a call-to-action to handle.
 */
package app.engagement.callto

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

interface CtaActionHandler {
    fun onCtaAction(action: CtaAction)
}
