/*
 * Decides, from the action string, whether a profile should leave the listing it is shown in after
 * an option action.
 */
package app.profileoptions

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

class ProfileRemovalCondition {

    private val protectedListings = listOf(
        ProfileTypeConstants.featured,
        ProfileTypeConstants.inbox_phone_book,
        ProfileTypeConstants.daily_recommendations
    )

    /**
     * Featured, inbox phone book and daily recommendations listings keep the profile for
     * dont_show_again, report and block. Unknown actions return false, and so does block within
     * the blocked listing.
     */
    fun isRemovableOnAction(listing: ProfileTypeConstants, action: String): Boolean = when (action) {
        "dont_show_again" -> listing !in protectedListings && listing != ProfileTypeConstants.ignored
        "un_shortlist" -> listing == ProfileTypeConstants.shortlisted
        "unblock" -> listing == ProfileTypeConstants.blocked
        "report", "block" -> listing !in protectedListings && listing != ProfileTypeConstants.blocked
        else -> false
    }
}
