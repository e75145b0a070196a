package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable
import matches.listing.viewmodel.ListItem

/**
 * Under default serializer settings, the fields with a null default may be absent from decoded
 * input, while those without one, blueTickVerificationData included, must be present.
 */
@Serializable
data class Profile(
    val id: String,
    val account: AccountInfo,
    val basic: BasicInfo,
    val briefInfo: BriefInfo2,
    val chatDetails: ChatDetails2,
    val other: NetworkOther,
    val photoDetails: PhotoDetails2,
    val relationshipActions: NetworkRelationshipActions,
    val sections: List<Section2>,
    val verification: Verification2,
    val blueTickVerificationData: BlueTick?,
    val horoscope: Horoscope2? = null,
    val invitationData: InvitationData2? = null,
    val invitationDetails: InvitationDetails2? = null,
    val zalvaraMeetSettings: ZalvaraMeetSettings2? = null,
    val profileFlags: NetworkProfileFlags? = null,
    val audioMeetSettings: ZalvaraMeetSettings2? = null,
    val chat: Chat2? = null,
    val family: FamilyIncome? = null
) : ListItem {
    /**
     * Meets the ListItem contract by reading relationshipActions.id on each access; having no
     * backing field, it is not serialized itself.
     */
    override val relationshipActionsId: String
        get() = relationshipActions.id
}
