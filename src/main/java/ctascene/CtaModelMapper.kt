package ctascene

import app.member.state.Message
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.kmm.engagement.callToAction.domain.model.CtaAction
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto
import ctaresult.ActionResult
import messaging.MessageTemplates.MatchMessage

/**
 * Turns call-to-action results and dialog answers into the models the match and message
 * screens take.
 */
object CtaModelMapper {
    fun toConnectMessage(message: MatchMessage): Message =
        Message(content = message.text, default = message.isDefault)

    fun toAcceptAction(result: ActionResult): CtaAction = result.action

    fun toMatchProfile(profile: ProfileDto): MiniProfileData = MiniProfileMapper.of(profile)
}
