package com.zalvara.android.feature.profile.detail.data

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.zalvara.android.data.db.RoomTypeConverters
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.data.network.models.ZalvaraMeetSettings
import com.zalvara.android.feature.profile.detail.data.chat.Chat
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationData
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationDetails
import com.zalvara.android.feature.profile.detail.data.chat.LastMessage
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum
import phonebook.PhoneDetails

/**
 * A profile as the android screens and the profile DB keep it: the blocks of the backend's
 * profile answer and its page [sections]. The blocks after [verification] are optional.
 * ProfileMapper converts it to and from the kmm ProfileDto.
 */
@Entity(tableName = "profile")
@TypeConverters(RoomTypeConverters::class)
data class Profile(
    @PrimaryKey
    val id: String = "",
    val basic: Basic = Basic(),
    val account: Account = Account(),
    val briefInfo: BriefInfo = BriefInfo(),
    val chatDetails: ChatDetails = ChatDetails(),
    val other: Other = Other(),
    val photoDetails: PhotoDetails = PhotoDetails(),
    val relationshipActions: RelationshipActions = RelationshipActions(),
    val sections: List<Section> = emptyList(),
    val verification: Verification = Verification(),
    val horoscope: Horoscope? = null,
    val profileFlags: ProfileFlags? = null,
    val blueTickVerificationData: BlueTickVerificationData? = null,
    val invitationData: InvitationData? = null,
    val invitationDetails: InvitationDetails? = null,
    val zalvaraMeetSettings: ZalvaraMeetSettings? = null,
    val audioMeetSettings: ZalvaraMeetSettings? = null,
    val chat: Chat? = null,
    val family: Family? = null,
    val phoneDetails: PhoneDetails? = null,
    val lastMessage: LastMessage? = null,
) {
    /**
     * The contact status the card shows; starts as [RelationshipActions.contactStatus] and is
     * kept apart from it so a card can show an updated status.
     */
    var contactStatus: String = relationshipActions.contactStatus

    /** [Account.membershipTag] as a [MembershipTagEnum]; an unknown tag gives FREE. */
    val membershipTagEnum: MembershipTagEnum
        get() = try {
            MembershipTagEnum.valueOf(account.membershipTag.uppercase())
        } catch (e: Exception) {
            MembershipTagEnum.FREE
        }

    /** Whether the member viewing this profile holds NRI plus; set by [makeProfileCardData]. */
    @Ignore
    var isViewerNriPlus: Boolean = false

    /**
     * Fills what a card shows beside the stored blocks: the viewer's NRI-plus flag and, on each
     * section, this profile's gender and picture.
     */
    fun makeProfileCardData(isViewerNriPlus: Boolean) {
        this.isViewerNriPlus = isViewerNriPlus
        val gender = GenderEnum.getEnum(basic.gender)
        val picture = photoDetails.displayPicture?.mediumImage
        sections.forEach { section ->
            section.profileGender = gender
            section.profilePicture = picture
        }
    }

    /**
     * Fills the whole profile page: the card data, and on each section the viewing member's
     * gender and picture (null when the member's photo may not be shown).
     */
    fun makeCompleteProfile(memberGender: String?, memberImage: String?, isViewerNriPlus: Boolean) {
        makeProfileCardData(isViewerNriPlus)
        val viewerGender = memberGender?.takeIf { it.isNotBlank() }?.let { GenderEnum.getEnum(it) }
        sections.forEach { section ->
            section.memberGender = viewerGender
            section.memberPicture = memberImage
        }
    }

    /** The short form of this profile for chat and the album: login, name, photo and online state. */
    fun toMiniData(): MiniProfileData =
        MiniProfileData(
            memberlogin = account.memberlogin,
            display_name = basic.displayName,
            image_path = photoDetails.displayPicture?.mediumImage,
            photograph_status = photoDetails.status,
            lastonlinestatus = chatDetails.lastOnlineText ?: "",
            chat_status = chatDetails.icon_status ?: "",
        )
}
