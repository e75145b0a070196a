/*
 * Accept strategy that calls the injected callback with CtaAction.ACCEPT and a Message built from
 * its defaults.
 */
package app.engagement.cta2

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import app.member.state.Message

class CtaActionDispatcher(private val performAction: suspend (CtaAction, Message) -> Unit) : AcceptStrategy {
    /** Accepts at once, with no message. */
    override suspend fun execute() {
        performAction(CtaAction.ACCEPT, Message())
    }
}
