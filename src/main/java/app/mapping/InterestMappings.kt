package app.mapping

import app.profile.cache.MeetSettingsDaoModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.MeetSettingsDto

// MeetSettingsDto → MeetSettingsDaoModel
fun MeetSettingsDto.toInterest() = MeetSettingsDaoModel(
    profileId = profileId,
    video_status = video.status, video_preferred_time = video.preferredTime,
    video_can_meet = video.isCanMeet, video_can_meet_gamified = video.isCanMeetGamified,
    audio_status = audio.status, audio_preferred_time = audio.preferredTime,
    audio_can_meet = audio.isCanMeet, audio_can_meet_gamified = audio.isCanMeetGamified
)
