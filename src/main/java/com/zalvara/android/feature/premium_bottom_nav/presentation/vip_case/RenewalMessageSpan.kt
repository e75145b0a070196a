/*
 * Builds the about-to-lapse header message: plain text, then the red_14 day count from
 * RenewalDaysSpan, then the renewal prompt. The fragment is used only for its resources.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.vip_case

import androidx.core.content.res.ResourcesCompat
import com.muslimshaadi.android.R
import com.zalvara.android.feature.premium_bottom_nav.data.models.PremiumBottomNavData
import spans.Span as SpanBuilder

internal class RenewalMessageSpan(private val data: PremiumBottomNavData,private val fragment: BottomNavVIPContentFragment) : (SpanBuilder) -> Unit {

    override fun invoke(builder: SpanBuilder) {
        builder.append("Your ${data.membershipData.name} Membership expires")
        // Worked values: 0 reads "expires Today!" and 3 reads "expires in 3 days!".
        if(data.membershipData.renewalDays > 0) {
            builder.append(" in ")
        }
        builder.foregroundColor(
            ResourcesCompat.getColor(fragment.resources, R.color.red_14, null),
            builderAction = RenewalDaysSpan(data)
        )
        builder.append(" Request a renewal now!")
    }
}
