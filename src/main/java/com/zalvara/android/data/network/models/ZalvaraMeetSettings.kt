package com.zalvara.android.data.network.models

/**
 * A profile's video or audio meet settings: status, preferred time and whether a meet can be
 * set up (also in the gamified flow). Filled through its setters.
 */
class ZalvaraMeetSettings {
    var status: String? = null
    var preferredTime: String? = null
    var isCanMeet: Boolean = false
    var isCanMeetGamified: Boolean = false
}
