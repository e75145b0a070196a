package app.mapping

import app.profile.cache.InboxDataDaoModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.InboxData2

// InboxData2 → InboxDataDaoModel
fun InboxData2.toShortlist() = InboxDataDaoModel(
    profileId = profileId, invitation_data_data = invitationData.data, invitation_data_message = invitationData.message,
    invitation_data_profile_status_message = invitationData.profileStatusMessage,
    invitation_details_action_status_time = invitationDetails.actionstatusTime,
    invitation_details_action_status_text = invitationDetails.actionstatustext, invitation_details_received_new = invitationDetails.receivedNew
)
