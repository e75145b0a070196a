/*
 * Declares two checks on a RelationshipStatus: whether it qualifies for a call to action, and
 * which CtaAction applies.
 */
package app.engagement.cta2

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

interface CtaRules {
    fun isEligible(status: RelationshipStatus): Boolean
    fun actionFor(status: RelationshipStatus): CtaAction
}
