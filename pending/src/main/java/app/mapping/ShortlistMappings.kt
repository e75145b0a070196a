package app.mapping

import app.profile.cache.InboxDataDaoModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InboxData2

// InboxData2 → InboxDataDaoModel
fun InboxData2.toShortlist() = InboxDataDaoModel(
    profileId = profileId, invitationData = invitationData.data, message = invitationData.message,
    profileStatusMessage = invitationData.profileStatusMessage,
    actionstatusTime = invitationDetails.actionStatusTime,
    actionstatustext = invitationDetails.actionStatusText, isReceivedNew = invitationDetails.receivedNew
)
