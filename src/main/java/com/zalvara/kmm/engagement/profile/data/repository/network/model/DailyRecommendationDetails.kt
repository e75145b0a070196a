package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.Serializable

/**
 * Daily recommendations: the profiles recommended to the member today. This checkout only uses
 * the member's answer to a recommended profile, [RecommendedProfile.Action].
 */
class DailyRecommendationDetails {

    /** One recommended profile. */
    class RecommendedProfile {

        /**
         * The member's answer to a recommended profile, sent and stored as [value]; an unknown
         * text reads as [NONE].
         */
        @Serializable(with = RecommendedProfileActionSerializer::class)
        enum class Action(val value: String) {
            YES("yes"),
            NO("no"),
            NONE("none")
        }
    }
}
