package app.profileaction

import com.zalvara.kmm.members.data.member.repository.ShieldType
import jv0.MoreMatchesMenuItem

/**
 * One-off effects [ProfileCardViewModel] sends to its profile card: messages and dialogs, the
 * options menu, chat, album and share payloads, highlights and the matching sections.
 */
sealed class ProfileEffect {

    /** The labels of the first matching section, with whose they are. */
    data class ProfileSections(
        val gender: String?,
        val sections: ArrayList<String>,
        val profiledID: String,
        val shieldType: ShieldType?,
        val imageUrl: String?,
    ) : ProfileEffect()

    /** A photo request went out to profile [id]. */
    data class PhotoRequestSent(val message: String, val title: String, val id: String) : ProfileEffect()

    /** A message with a call to action; [ctaKey] carries "evt_ref" and "evt_loc". */
    data class ShowCtaWithTracking(
        val title: String?,
        val message: String,
        val ctaKey: Map<String, String>,
    ) : ProfileEffect()

    /** A plain message. */
    data class ShowMessage(val title: String?, val message: String) : ProfileEffect()

    /** The text to share a profile with. */
    data class ShareText(val content: String) : ProfileEffect()

    /** The album picker (full image URLs) under the profile's name in [gender]. */
    data class AlbumSelection(val gender: String, val photo: List<String>) : ProfileEffect()

    /** The gamified album dialog (full image URLs) under the profile's name in [gender]. */
    data class GamificationAlbum(val gender: String, val photo: List<String>) : ProfileEffect()

    /** The plain album (file paths) of [profileId]. */
    data class AlbumPhotos(val photos: List<String>, val profileId: String, val gender: String) : ProfileEffect()

    /** The highlights of [profileId]. */
    data class ProfileHighlights(val highlights: List<String>, val profileId: String) : ProfileEffect()

    /** Open the upgrade flow with these tracking keys. */
    data class Upgrade(val ctaKey: Map<String, String>) : ProfileEffect()

    /** Ask to confirm a block under [title]. */
    data class BlockConfirmation(val title: String) : ProfileEffect()

    /** Open the block or report flow for [profileId] with [meta]. */
    data class OpenActionFlow(val meta: Map<String, String>, val profileId: String) : ProfileEffect()

    /** The profile's options menu. */
    data class ProfileOptions(val options: List<MoreMatchesMenuItem>) : ProfileEffect()

    /** The payload that opens chat with the profile. */
    data class ChatMeta(val data: Map<String, String>) : ProfileEffect()

    /** The success [message] of [action]. */
    data class ProfileActionMessage(val message: String, val action: String) : ProfileEffect()
}
