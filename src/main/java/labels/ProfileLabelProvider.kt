package labels

import com.zalvara.kmm.engagement.profile.profileCard.domain.usecase.IProfileLabelProvider
import com.zalvara.kmm.engagement.profile.profileCard.domain.usecase.IProfileLabelProvider.Label

/**
 * The texts of the profile-card actions in English; "||name||" is left for the caller to fill
 * with the profile's display name.
 */
class ProfileLabelProvider : IProfileLabelProvider {
    override fun get(label: Label): String = when (label) {
        Label.BlockHerTitle -> "Block her?"
        Label.BlockHimTitle -> "Block him?"
        Label.VarChatAfterScreening -> "You can chat once your profile has been screened."
        Label.VarPhotoRequestSentTitle -> "Photo request sent"
        Label.VarPhotoRequestSentToMsgFemale -> "We have asked ||name|| to add her photo. We will let you know when she does."
        Label.VarPhotoRequestSentToMsgMale -> "We have asked ||name|| to add his photo. We will let you know when he does."
    }
}
