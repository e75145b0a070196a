package com.zalvara.android.feature.matches.upgrade_to_premium

import com.zalvara.android.utils.PaymentReferralModel

/**
 * The second premium pitch variant; it takes the same arguments as [NewPremiumPitch] and shows
 * the same dialog.
 */
class NewPremiumPitch2 : NewPremiumPitch() {

    companion object {
        fun newInstance(
            referral: PaymentReferralModel,
            displayName: String,
            gender: String,
            premiumIntent: String,
            photoUrl: String?,
            membershipTag: String,
        ): NewPremiumPitch2 = NewPremiumPitch2().apply {
            arguments = NewPremiumPitch.arguments(referral, displayName, gender, premiumIntent, photoUrl, membershipTag)
        }
    }
}
