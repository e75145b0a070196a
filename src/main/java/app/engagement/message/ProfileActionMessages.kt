package app.engagement.message

import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction

/**
 * The confirmation text shown after a profile action succeeds: the menu options
 * ("shortlist", "un_shortlist", "block", "unblock", "report") and the call-to-action buttons
 * (CtaAction). An action without a message returns null, and callers then show nothing.
 */
class ProfileActionMessages {

    /** Message for a successful menu option, or null when the option has none. */
    fun successMessage(profileAction: String): String? = optionMessages[profileAction]

    /** Same as successMessage; the profile card calls it under this name. */
    fun messageFor(profileAction: String): String? = successMessage(profileAction)

    /** Message for a call-to-action the member just took, or null when it has none. */
    fun messageFor(action: CtaAction): String? = when (action) {
        CtaAction.CONNECT -> "Invitation sent"
        CtaAction.SUPER_CONNECT -> "Super connect sent"
        CtaAction.CANCEL -> "Invitation cancelled"
        CtaAction.REMIND -> "Reminder sent"
        CtaAction.ACCEPT -> "Invitation accepted"
        CtaAction.DECLINE -> "Invitation declined"
        CtaAction.DELETE -> null
    }

    private companion object {
        val optionMessages = mapOf(
            "shortlist" to "Profile added to your shortlist",
            "un_shortlist" to "Profile removed from your shortlist",
            "block" to "Profile blocked",
            "unblock" to "Profile unblocked",
            "report" to "Profile reported"
        )
    }
}
