/*
 * Chooses which menu items to show for one profile, based on the relationship model's pending
 * flag, status and permission flags. getOptions reads the model on every call, so the result
 * follows the model's current values. It returns one of three things: the shared Share, Block,
 * Report default list, an empty list, or a new list built around those defaults.
 */
package app.profileoptions

import com.zalvara.kmm.engagement.callToAction.domain.model.RelationshipStatus
import jv0.MoreMatchesMenuItem

class CtaOptionsBuilder(
    private val relationshipModel: RelationShipModel
) {
    companion object {
        private val defaultOptions = listOf(
            MoreMatchesMenuItem.Share(),
            MoreMatchesMenuItem.Block(),
            MoreMatchesMenuItem.Report()
        )

        private val excludedStatuses = listOf(
            RelationshipStatus.PROFILE_CONTACTED,
            RelationshipStatus.MEMBER_DECLINED,
            RelationshipStatus.MEMBER_CANCELLED,
            RelationshipStatus.PROFILE_FILTERED,
            RelationshipStatus.PROFILE_FILTERED_CONTACTED,
            RelationshipStatus.MEMBER_HIDDEN,
            RelationshipStatus.PROFILE_BLOCKED,
            RelationshipStatus.PROFILE_CANCELLED
        )

        private val restrictedStatuses = listOf(
            RelationshipStatus.SAME_GENDER,
            RelationshipStatus.PROFILE_DECLINED,
            RelationshipStatus.PROFILE_HIDDEN,
            RelationshipStatus.SELF_PROFILE
        )
    }

    fun getOptions(): List<MoreMatchesMenuItem> {
        return when {
            // Branches are tried in order and the first match wins, so a pending interest returns
            // the defaults even when the status would match a later branch such as MEMBER_BLOCKED.
            relationshipModel.isInterestPending || excludedStatuses.contains(relationshipModel.relationshipStatus) -> defaultOptions

            // Restricted statuses and any status not listed below both yield no options.
            restrictedStatuses.contains(relationshipModel.relationshipStatus) -> emptyList()

            relationshipModel.relationshipStatus == RelationshipStatus.MEMBER_BLOCKED -> listOf(
                MoreMatchesMenuItem.Share(),
                MoreMatchesMenuItem.Unblock())

            relationshipModel.relationshipStatus == RelationshipStatus.MEMBER_ACCEPTED -> {
                listOf(MoreMatchesMenuItem.DeclineRequest()) + defaultOptions
            }

            relationshipModel.relationshipStatus == RelationshipStatus.MEMBER_FILTERED_CONTACTED -> {
                // toMutableList copies the shared defaults, so inserting does not alter them;
                // index 1 places the extra item after Share, e.g. canSendReminder true gives
                // Share, CancelRequest, Block, Report.
                defaultOptions.toMutableList().apply {
                    if (relationshipModel.canSendReminder) {
                        add(1, MoreMatchesMenuItem.CancelRequest())
                    }
                }
            }

            relationshipModel.relationshipStatus == RelationshipStatus.PROFILE_ACCEPTED || relationshipModel.relationshipStatus == RelationshipStatus.MEMBER_REMINDER_SENT -> {
                // Conditional items go before the defaults; with canSendReminder false this is
                // just the defaults.
                mutableListOf<MoreMatchesMenuItem>().apply {
                    if (relationshipModel.canSendReminder) add(MoreMatchesMenuItem.CancelRequest())
                } + defaultOptions
            }

            relationshipModel.relationshipStatus == RelationshipStatus.NOT_CONTACTED || relationshipModel.relationshipStatus == RelationshipStatus.MEMBER_FILTERED -> {
                defaultOptions.toMutableList().apply {
                    // Exactly one shortlist item is inserted at index 1, chosen by isShortlisted,
                    // e.g. not shortlisted gives Share, AddToShortlist, Block, Report.
                    add(1, if (relationshipModel.isShortlisted) MoreMatchesMenuItem.RemoveFromShortlist() else MoreMatchesMenuItem.AddToShortlist())
                }
            }

            relationshipModel.relationshipStatus == RelationshipStatus.MEMBER_CONTACTED || relationshipModel.relationshipStatus == RelationshipStatus.MEMBER_CONTACTED_TODAY -> {
                // With both flags true the result is RemindRequest, CancelRequest, Share, Block,
                // Report; with neither it is only the defaults.
                mutableListOf<MoreMatchesMenuItem>().apply {
                    if (relationshipModel.canSendMessage) add(MoreMatchesMenuItem.RemindRequest())
                    if (relationshipModel.canSendReminder) add(MoreMatchesMenuItem.CancelRequest())
                } + defaultOptions
            }

            else -> emptyList()
        }
    }
}
