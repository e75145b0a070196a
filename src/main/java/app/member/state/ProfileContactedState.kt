package app.member.state

import app.engagement.cta.ActionProcessor
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType

/**
 * Profile is contacted.
 */
data class ProfileContactedState(
    override val profileId: String,
    val accessType: AccessType = AccessType.DEFAULT,
    val isVip: Boolean = false,
    val isSuper: Boolean = false,
    private val actionProcessor: ActionProcessor
) : ProfileState(), Acceptable, Declinable, Hideable, Messageable, Shortlistable, Remindable {
    /**
     * All six actions forward unchanged to actionProcessor; this state only decides which actions
     * a contacted profile exposes.
     */
    override fun accept() = actionProcessor.accept()
    override fun decline() = actionProcessor.decline()
    override fun hide() = actionProcessor.hide()
    override fun sendMessage() = actionProcessor.sendMessage()
    override fun shortlist() = actionProcessor.shortlist()
    override fun remind() = actionProcessor.remind()
}
