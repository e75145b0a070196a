/*
 * Serializable blue tick verification payload, where defaults let missing has_blue_tick or
 * verified_proofs keys decode as false and an empty list.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.engagement.profile.data.repository.network.model.BlueTickVerificationData")
data class BlueTick(
    @SerialName("has_blue_tick")
    val hasBlueTick: Boolean = false,
    @SerialName("verified_proofs")
    val verifiedProof : List<String> = emptyList()
) {
    /**
     * Output uses the serial-name label instead of the Kotlin class name.
     */
    override fun toString(): String {
        return "BlueTickVerificationData(hasBlueTick=$hasBlueTick, verifiedProof=$verifiedProof)"
    }
}
