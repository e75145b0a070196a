/*
 * Holds one profile's cached video and audio meet settings as two parallel groups. Each group has
 * an optional status string, an optional preferred-time string and two non-null flags.
 */
package app.profile.cache

data class MeetSettingsDaoModel(
    val profileId: String,
    val video_status: String?,
    val video_preferred_time: String?,
    val video_can_meet: Boolean,
    val video_can_meet_gamified: Boolean,
    val audio_status: String?,
    val audio_preferred_time: String?,
    val audio_can_meet: Boolean,
    val audio_can_meet_gamified: Boolean
) {
    /**
     * String templates render a null status or time as the text null, so a missing value and the
     * literal word null print the same.
     */
    override fun toString(): String {
        return """
            |MeetSettingsDaoModel [
            |  profileId: $profileId
            |  video_status: $video_status
            |  video_preferred_time: $video_preferred_time
            |  video_can_meet: $video_can_meet
            |  video_can_meet_gamified: $video_can_meet_gamified
            |  audio_status: $audio_status
            |  audio_preferred_time: $audio_preferred_time
            |  audio_can_meet: $audio_can_meet
            |  audio_can_meet_gamified: $audio_can_meet_gamified
            |]
            """.trimMargin()
    }
}
