/*
 * Carries a profile's verification shield state and proof list, both required when decoding; two
 * helpers turn them into booleans.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.engagement.profile.data.repository.network.model.Verification")
data class Verification2(
    @SerialName("shield_state")
    val shieldState: String,

    @SerialName("verified_proofs")
    val verifiedProofs: List<String>,
) {
    fun hasVerifiedProofs(): Boolean {
        return verifiedProofs.isNotEmpty()
    }

    fun isShieldGreen(): Boolean{
        // The comparison is case-sensitive, so "green" or any other spelling counts as not green.
        return "GREEN" == shieldState
    }

    // Text form uses the serial class name, not the Kotlin class name
    override fun toString(): String {
        return "Verification(shieldState=$shieldState, verifiedProofs=$verifiedProofs)"
    }
}
