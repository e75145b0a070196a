package com.zalvara.android.feature.profile.detail.data

/**
 * A profile's verification shield and verified proofs. [isNew] is not carried by the network
 * model (the mapper always passes false).
 */
data class Verification(
    val isNew: Boolean = false,
    val shield_state: String = "",
    val verified_proofs: List<String> = emptyList(),
) {
    /** True for the shield state "GREEN" (exact case). */
    val isGreen: Boolean get() = "GREEN" == shield_state

    /** The verification badge is shown for a green shield. */
    val shouldShowBadge: Boolean get() = isGreen
}
