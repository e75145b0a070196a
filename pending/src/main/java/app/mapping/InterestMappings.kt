package app.mapping

import app.profile.cache.MeetSettingsDaoModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.MeetSettingsDto

// MeetSettingsDto → MeetSettingsDaoModel
fun MeetSettingsDto.toInterest() = MeetSettingsDaoModel(
    profileId = profileId,
    videoStatus = video.status, videoPreferredTime = video.preferredTime,
    videoCanMeet = video.isCanMeet, videoCanMeetGamified = video.isCanMeetGamified,
    audioStatus = audio.status, audioPreferredTime = audio.preferredTime,
    audioCanMeet = audio.isCanMeet, audioCanMeetGamified = audio.isCanMeetGamified
)
