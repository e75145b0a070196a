package com.zalvara.android.feature.premium_bottom_nav.data.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** How an offer's end is shown: a live countdown, or a fixed "valid till" text. */
sealed class PremiumBottomNavOfferType : Parcelable {

    /** Counts down to [offerEndTimeMillis] (epoch milliseconds). */
    @Parcelize
    data class OfferValidTimer(val offerEndTimeMillis: Long) : PremiumBottomNavOfferType()

    @Parcelize
    data class ValidTillText(val validTillString: String) : PremiumBottomNavOfferType()
}
