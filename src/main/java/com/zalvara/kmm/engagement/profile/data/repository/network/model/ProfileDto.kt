package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/**
 * A profile as the app keeps it (in the profile DB and in memory): the blocks of the backend's
 * profile answer plus its page [sections]. The blocks after [verification] are optional.
 */
@Serializable
data class ProfileDto(
    val id: String,
    val accountInfo: AccountInfo,
    val basicInfo: BasicInfo,
    val briefInfo: BriefInfo2,
    val chatDetails: ChatDetails2,
    val otherInfo: NetworkOther,
    val photoDetails: PhotoDetails2,
    val relationshipActions: NetworkRelationshipActions,
    val sections: List<Section2>,
    val verification: Verification2,
    val blueTick: BlueTick? = null,
    val horoscope: Horoscope2? = null,
    val invitationData: InvitationData2? = null,
    val invitationDetails: InvitationDetails2? = null,
    val videoMeet: ZalvaraMeetSettings2? = null,
    val flags: NetworkProfileFlags? = null,
    val audioMeet: ZalvaraMeetSettings2? = null,
    val chat: Chat2? = null,
    val income: FamilyIncome? = null,
    val highlightInfo: HighlightInfo = HighlightInfo(),
    val featuredHighlights: HighlightInfo? = null,
) {
    /** Same as [accountInfo]. */
    val account: AccountInfo get() = accountInfo

    /** Same as [basicInfo]. */
    val basic: BasicInfo get() = basicInfo

    /** Same as [otherInfo]. */
    val other: NetworkOther get() = otherInfo

    /** Same as [flags]. */
    val profileFlags: NetworkProfileFlags? get() = flags

    /** Same as [videoMeet]. */
    val zalvaraMeet: ZalvaraMeetSettings2? get() = videoMeet

    /** Same as [income]. */
    val family: FamilyIncome? get() = income
}
