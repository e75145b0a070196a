/*
 * Menu entries for a more-matches profile. Each is a data class with mutable display text that
 * defaults to empty, so a caller can choose an item by type and set its label afterwards.
 */
package jv0

/**
 * displayText is an open var so each subclass can redeclare it in its own constructor, which keeps
 * it in that class's equals and hashCode.
 */
sealed class MoreMatchesMenuItem(open var displayText: String) {

    data class AddToShortlist(override var displayText: String = "") : MoreMatchesMenuItem(displayText)
    data class RemoveFromShortlist(override var displayText: String = "") : MoreMatchesMenuItem(displayText)

    data class Block(override var displayText: String = "") : MoreMatchesMenuItem(displayText)

    data class Unblock(override var displayText: String = "") : MoreMatchesMenuItem(displayText)

    data class CancelRequest(override var displayText: String = "") : MoreMatchesMenuItem(displayText)

    data class DeclineRequest(override var displayText: String = "") : MoreMatchesMenuItem(displayText)

    data class RemindRequest(override var displayText: String = "") : MoreMatchesMenuItem(displayText)

    data class Share(override var displayText: String = "") : MoreMatchesMenuItem(displayText)

    data class Report(override var displayText: String = "") : MoreMatchesMenuItem(displayText)
}
