package com.zalvara.android.feature.profile.detail.data

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails

/**
 * Turns the member's blue-tick data into the state the screens show. A country that is not
 * eligible gives NotEligible; with the free experiment on (bucket B) or a free verification the
 * state is FreeVerified or FreeNotVerified; otherwise paid and verified decide, and an old
 * verification without payment is OldVerifiedNotPaid. With the welcome offer off (bucket other
 * than B) a member who has neither paid nor verified gets NotAvailable.
 */
fun parseBlueTickVerificationData(
    data: BlueTickVerificationData,
    blueTickFreeExperiment: ExperimentBucket,
    blueTickWelcomeOffer: ExperimentBucket,
    isCountryBlueTickEligible: Boolean = true,
): BlueTickVerificationDetails {
    val verified = data.isIdVerified || data.isVerified || data.hasBlueTick
    return when {
        !isCountryBlueTickEligible -> BlueTickVerificationDetails.NotEligible
        blueTickFreeExperiment == ExperimentBucket.B || data.isFree ->
            if (verified) BlueTickVerificationDetails.FreeVerified else BlueTickVerificationDetails.FreeNotVerified
        data.hasPaid && verified -> BlueTickVerificationDetails.PaidVerified
        data.hasPaid -> BlueTickVerificationDetails.PaidNotVerified
        verified -> BlueTickVerificationDetails.OldVerifiedNotPaid
        blueTickWelcomeOffer != ExperimentBucket.B -> BlueTickVerificationDetails.NotAvailable
        else -> BlueTickVerificationDetails.NotPaidNotVerified
    }
}
