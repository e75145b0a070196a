package com.zalvara.kmm.engagement.profile.profileCard.domain.usecase

/**
 * Gives the texts shown by profile-card actions (block titles, photo-request messages, ...).
 * Texts with "||name||" get the profile's display name put in by the caller.
 */
interface IProfileLabelProvider {

    /** The text for [label]. */
    fun get(label: Label): String

    /** The texts a profile card asks for. */
    enum class Label {
        BlockHerTitle,
        BlockHimTitle,
        VarChatAfterScreening,
        VarPhotoRequestSentTitle,
        VarPhotoRequestSentToMsgFemale,
        VarPhotoRequestSentToMsgMale
    }
}
