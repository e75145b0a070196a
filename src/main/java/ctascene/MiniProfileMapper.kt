/*
 * Flattens a full profile into the short chat summary that CtaModelMapper.toMatchProfile hands to
 * the match screen.
 */
package ctascene

import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto

/**
 * Builds the short [MiniProfileData] (chat, mini profile) from a full profile.
 */
object MiniProfileMapper {
    /**
     * The chat display name wins over the username; no photos gives a null image path; missing
     * status texts become empty, and no chat section means the message is not hidden.
     */
    fun of(profile: ProfileDto): MiniProfileData = MiniProfileData(
        memberlogin = profile.accountInfo.memberlogin,
        display_name = profile.chat?.displayNameChat ?: profile.basicInfo.username,
        image_path = profile.photoDetails.photos.firstOrNull()?.smallPath,
        photograph_status = profile.photoDetails.status,
        lastonlinestatus = profile.chatDetails.lastOnlineText.orEmpty(),
        chat_status = profile.chatDetails.icon_status.orEmpty(),
        isHideMessage = profile.chat?.hideMessage ?: false,
    )
}
