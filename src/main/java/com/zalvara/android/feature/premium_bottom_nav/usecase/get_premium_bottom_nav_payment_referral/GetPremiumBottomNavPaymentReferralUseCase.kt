/*
 * Builds the payment referral for a premium-tab tap. Renew maps to "renew", and every other call
 * to action maps to "view_plans".
 */
package com.zalvara.android.feature.premium_bottom_nav.usecase.get_premium_bottom_nav_payment_referral

import com.zalvara.android.feature.premium_bottom_nav.constants.PremiumBottomNavCTA
import com.zalvara.android.utils.PaymentReferralModel
import com.zalvara.android.utils.PaymentUtils
import journey.EventJourney

/** The payment referral of a premium-tab call to action: referrer `premium_bottom_nav`, location `renew` or `view_plans`. */
class GetPremiumBottomNavPaymentReferralUseCase {

    operator fun invoke(requestDto: RequestDTO): PaymentReferralModel {
        val location = if (requestDto.premiumBottomNavCTA == PremiumBottomNavCTA.Renew) "renew" else "view_plans"
        // The second argument joins the lowercased membership and user type names, so VIP and
        // LAPSED give "vip_lapsed".
        return PaymentUtils.getPaymentReferralModel(
            EventJourney(eventReferrer = "premium_bottom_nav", eventLocation = location),
            "${requestDto.membershipType.name.lowercase()}_${requestDto.userType.name.lowercase()}"
        )
    }
}
