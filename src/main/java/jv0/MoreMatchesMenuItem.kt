package jv0

/**
 * displayText is a var that defaults to empty, so the label can be set after the item is created.
 */
sealed class MoreMatchesMenuItem(open var displayText: String) {

    /**
     * Data-class equality includes displayText, so items of the same kind with different text are
     * unequal.
     */
    data class ADD_TO_SHORTLIST (override var displayText: String = "") : MoreMatchesMenuItem(displayText)
    data class REMOVE_FROM_SHORTLIST (override var displayText: String = "") : MoreMatchesMenuItem(displayText)

    data class BLOCK(override var displayText: String = "") : MoreMatchesMenuItem(displayText)

    data class UNBLOCK(override var displayText: String = "") : MoreMatchesMenuItem(displayText)

    data class CANCEL_REQUEST(override var displayText: String = "") : MoreMatchesMenuItem(displayText)

    data class DECLINE_REQUEST(override var displayText: String = "") : MoreMatchesMenuItem(displayText)

    data class REMIND_REQUEST(override var displayText: String = "") : MoreMatchesMenuItem(displayText)

    data class SHARE(override var displayText: String = "") : MoreMatchesMenuItem(displayText)

    data class REPORT(override var displayText: String = "") : MoreMatchesMenuItem(displayText)
}
