package com.zalvara.kmm.members.data.member.model

/**
 * The member's blue-tick case: whether the verification was paid for (or is free) and whether
 * the member is verified, or that blue tick is not available / not offered to the member.
 */
sealed class BlueTickVerificationDetails {
    object NotPaidNotVerified : BlueTickVerificationDetails()
    object OldVerifiedNotPaid : BlueTickVerificationDetails()
    object PaidNotVerified : BlueTickVerificationDetails()
    object PaidVerified : BlueTickVerificationDetails()
    object FreeNotVerified : BlueTickVerificationDetails()
    object FreeVerified : BlueTickVerificationDetails()
    object NotAvailable : BlueTickVerificationDetails()
    object NotEligible : BlueTickVerificationDetails()
}
