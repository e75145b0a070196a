/*
 * Runs the super-connect API action by passing CtaAction.SUPER_CONNECT to the injected suspending
 * callback.
 */
package app.engagement.cta2

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

class AlneLixAction(
    private val performApiAction: suspend (CtaAction) -> Unit
) : AlneLixStrategy() {
    override suspend fun execute() {
        performApiAction(CtaAction.SUPER_CONNECT)
    }
}
