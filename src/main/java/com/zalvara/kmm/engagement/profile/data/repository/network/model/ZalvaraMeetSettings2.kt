/*
 * Holds meet preferences decoded by kotlinx.serialization; because every field has a default,
 * missing keys give null or false.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.engagement.profile.data.repository.network.model.ZalvaraMeetSettings")
class ZalvaraMeetSettings2 (
    @SerialName("status")
    var status: String?=null,

    @SerialName("preferred_time")
    var preferredTime: String?=null,

    @SerialName("can_meet")
    var isCanMeet:Boolean = false,

    @SerialName("can_meet_gamified")
    var isCanMeetGamified: Boolean = false,
    )
