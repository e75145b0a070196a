package com.zalvara.kmm.engagement.profile.data.repository.network.model

import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Appearance
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.LifeStyle
import com.zalvara.kmm.members.registration.data.registration.repository.network.model.Trait
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields without a default (account, basic, verification, photoDetails, other,
 * relationshipActions, chatDetails, briefInfo) are required, so a response missing any of them
 * fails to decode. Giving one a default makes it optional. personalityTags becomes empty only when
 * the key is absent; an explicit JSON null still gives null, and single entries may be null. An
 * absent trait decodes as Trait("about_me").
 */
@Serializable
data class ProfileResponseModel(
    val account: AccountInfo,
    val basic: BasicInfo,
    val education: Education2? = null,
    val profession: ProfileProfession? = null,
    @SerialName("display_message") val displayMessage: DisplayMessage? = null,
    val family: Family2? = null,
    val verification: Verification2,
    @SerialName("photo_details") val photoDetails: PhotoDetails2,
    val other: NetworkOther,
    @SerialName("relationship_actions") val relationshipActions: NetworkRelationshipActions,
    @SerialName("chat_details") val chatDetails: ChatDetails2,
    val horoscope: Horoscope2? = null,
    @SerialName("brief_info") val briefInfo: BriefInfo2,
    // Optional so responses that omit a section still deserialize.
    val appearance: Appearance? = null,
    val connect: Connect? = null,
    // Flat profile contact block.
    val contact: Contact? = null,
    val trait: Trait = Trait("about_me"),
    val lifestyle: LifeStyle? = null,
    @SerialName("interests_and_more") val interestsAndMore: ProfileInterestsAndMore? = null,
    val score: Score? = null,
    val request: ProfileRequest? = null,
    @SerialName("derived_text") val derivedText: ProfileDerivedText? = null,
    @SerialName("presentation_data") val presentationData: PresentationData? = null,
    // Tag chips; defaults to an empty list when the key is absent.
    @SerialName("personality_tags") val personalityTags: List<HobbyItem?>? = emptyList(),
    // The `true_views_signals` block off the profile data; null when the key is absent.
    @SerialName("true_views_signals") val trueViewsSignals: NetworkProfileFlags? = null,
    // The top-level `blue_tick` object; null when the key is absent.
    @SerialName("blue_tick") val blueTick: BlueTick? = null,
)
