/*
 * Declares a suspending lookup that turns a status string and an isSelf flag, false by default,
 * into a RelationshipStatus.
 */
package app.engagement.cta2

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus

interface AlneLixStatusProvider {
    suspend fun resolveStatus(status: String, isSelf: Boolean = false): RelationshipStatus
}
