/*
 * Encodes a recommended profile's Action as a plain JSON string and decodes it back, turning any
 * unrecognised text into NONE.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object RecommendedProfileActionSerializer : KSerializer<DailyRecommendationDetails.RecommendedProfile.Action> {
    override val descriptor: SerialDescriptor
        get() = PrimitiveSerialDescriptor("action", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): DailyRecommendationDetails.RecommendedProfile.Action {
        return try {
            // Matching is exact and case-sensitive: "yes" gives YES, "no" gives NO, and anything
            // else, such as "Yes", gives NONE.
            when (decoder.decodeString()) {
                "yes" -> DailyRecommendationDetails.RecommendedProfile.Action.YES
                "no" -> DailyRecommendationDetails.RecommendedProfile.Action.NO
                else -> DailyRecommendationDetails.RecommendedProfile.Action.NONE
            }
        } catch (e: IllegalArgumentException) {
            // An IllegalArgumentException from decoding is printed and mapped to NONE, so the
            // surrounding payload still decodes.
            e.printStackTrace()
            DailyRecommendationDetails.RecommendedProfile.Action.NONE
        }
    }

    override fun serialize(encoder: Encoder, value: DailyRecommendationDetails.RecommendedProfile.Action) {
        // Writes the enum's value property, so decoding returns the same constant only when that
        // value is one of the strings matched above.
        encoder.encodeString(value.value)
    }
}
