package profileaction

import jv0.MoreMatchesMenuItem

/**
 * What an action on a profile page led to, for the page to show: a message or error, a dialog,
 * the album, the options menu, text to share, or data for the next screen. The profile card's
 * own effects are `app.profileaction.ProfileEffect`.
 */
sealed class ProfileActionResult {
    /** The title of the block confirmation. */
    data class BlockTitle(val title: String) : ProfileActionResult()

    /** Comment parameters for a block or report flow on [profileId]. */
    data class BlockedProfileName(val params: Map<String, String>, val profileId: String) : ProfileActionResult()

    /** Opens the premium flow with these referral values. */
    data class Upgrade(val data: Map<String, String>) : ProfileActionResult()

    /** An action ([action], e.g. "shortlist") succeeded with this [message]. */
    data class Success(val message: String, val action: String) : ProfileActionResult()

    /** An error to show. */
    data class ShowError(val title: String?, val message: String?) : ProfileActionResult()

    /** Opens the chat with these member values. */
    data class ChatAction(val data: Map<String, String>) : ProfileActionResult()

    /** The highlights of [profileId]. */
    data class ProfileExtras(val highlights: List<String>, val profileId: String) : ProfileActionResult()

    /** The matching-data labels of a profile, with what the next screen shows beside them. */
    data class SectionsResult(
        val username: String,
        val sections: List<String>,
        val profileId: String,
        val locale: String?,
        val imageUrl: String?,
    ) : ProfileActionResult()

    /** A photo request went out. */
    data class PhotoRequestSent(val summary: String, val title: String, val profileId: String) : ProfileActionResult()

    /** An error with a call to action, tracked with [trackingData]. */
    data class ShowCtaDialog(val title: String?, val message: String?, val trackingData: Map<String, String>) : ProfileActionResult()

    /** Text to share. */
    data class ShareText(val text: String) : ProfileActionResult()

    /** The album picker for [name]'s photos. */
    data class ShowAlbum(val name: String, val photos: List<String>) : ProfileActionResult()

    /** The gamified album dialog for [name]'s photos. */
    data class ShowAlbumGamified(val name: String, val photos: List<String>) : ProfileActionResult()

    /** The plain album of [profileId]. */
    data class ShowAlbumNotGamified(val photos: List<String>, val profileId: String, val username: String) : ProfileActionResult()

    /** A page to open in a web view, under [title]. */
    data class ShowSnackbar(val title: String, val url: String) : ProfileActionResult()

    /** A dialog of [dialogType] to open. */
    data class OpenDialog(val dialogType: String) : ProfileActionResult()

    /** The options menu. */
    data class Options(val options: List<MoreMatchesMenuItem>) : ProfileActionResult()
}
