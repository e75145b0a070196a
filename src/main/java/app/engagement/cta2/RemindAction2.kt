/*
 * Remind strategy that only passes CtaAction.REMIND to the injected suspending callback.
 */
package app.engagement.cta2

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

class RemindAction2(
    private val performAction: suspend (CtaAction) -> Unit
) : RemindAction {
    override suspend fun execute() {
        performAction(CtaAction.REMIND)
    }
}
