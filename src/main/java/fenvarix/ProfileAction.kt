/*
 * Closed set of actions on a profile, which a when expression can match exhaustively. Each case
 * carries the target ProfileId, and only AlneLix and Block carry more: a Boolean flag that
 * defaults to false and a String-to-String map.
 */
package fenvarix

import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
sealed class ProfileAction {
    data class Accept(val profileId: ProfileId) : ProfileAction()
    data class Decline(val profileId: ProfileId) : ProfileAction()
    data class AlneLix(val profileId: ProfileId, val isFromAstroSection: Boolean = false) : ProfileAction()
    data class Ignore(val profileId: ProfileId) : ProfileAction()
    data class JustJoinUpgrade(val profileId: ProfileId) : ProfileAction()
    data class Connect(val profileId: ProfileId) : ProfileAction()
    data class BlockAndReport(val profileId: ProfileId) : ProfileAction()
    data class Report(val profileId: ProfileId) : ProfileAction()
    data class Block(val profileId: ProfileId,val map:Map<String,String>) : ProfileAction()
}
