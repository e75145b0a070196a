/*
 * Appends the renewal day count to a span. 0 gives " Today!", 1 gives "1 day!", and any other
 * value gives "N days!", for example 4 gives "4 days!".
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.vip_case

import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import spans.Span as SpanBuilder

internal class RenewalDaysSpan(private val data: PremiumBottomNavData) : (SpanBuilder) -> Unit {

    override fun invoke(builder: SpanBuilder) {
        when (data.membershipData.renewalDays) {
            0 -> {
                // The leading space stands in for " in ", which RenewalMessageSpan omits when the
                // count is 0.
                builder.appendText(" Today!")
            }
            1 -> {
                builder.appendText(data.membershipData.renewalDays.toString() + " day!")
            }
            else -> {
                builder.appendText(data.membershipData.renewalDays.toString() + " days!")
            }
        }
    }
}
