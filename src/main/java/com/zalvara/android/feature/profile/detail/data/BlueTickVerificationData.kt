package com.zalvara.android.feature.profile.detail.data

/**
 * A member's blue-tick verification state. Only [hasBlueTick] and [verifiedProof] come from the
 * profile network model; the others come with the member's own data.
 */
data class BlueTickVerificationData(
    val hasPaid: Boolean = false,
    val isIdVerified: Boolean = false,
    val isVerified: Boolean = false,
    val hasBlueTick: Boolean = false,
    val verifiedOn: Long = 0L,
    val isFree: Boolean = false,
    val isEligible: Boolean = false,
    val verifiedProof: List<String> = emptyList(),
)
