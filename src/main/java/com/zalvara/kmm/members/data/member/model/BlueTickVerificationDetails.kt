package com.zalvara.kmm.members.data.member.model

/**
 * The member's blue-tick case: whether the verification was paid for (or is free) and whether
 * the member is verified, or that blue tick is not available / not offered to the member. The
 * cases of a member who is not verified yet are also [Unverified].
 */
sealed class BlueTickVerificationDetails {
    sealed interface Unverified

    object NotPaidNotVerified : BlueTickVerificationDetails(), Unverified
    object OldVerifiedNotPaid : BlueTickVerificationDetails()
    object PaidNotVerified : BlueTickVerificationDetails(), Unverified
    object PaidVerified : BlueTickVerificationDetails()
    object FreeNotVerified : BlueTickVerificationDetails(), Unverified
    object FreeVerified : BlueTickVerificationDetails()
    object NotAvailable : BlueTickVerificationDetails()
    object NotEligible : BlueTickVerificationDetails()
}
