package engagement.callaction.relationship

import app.tracking.MetaKey
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import ctaresult.ActionResultListener

/**
 * Sends one relationship action (connect, accept, decline, cancel, remind) on a profile to the
 * backend and reports its result to [ActionResultListener].
 */
interface ActionHandler {
    suspend fun perform(
        profileId: String,
        action: CtaAction,
        metaKey: MetaKey,
        message: String?,
        resultListener: ActionResultListener,
    )
}
