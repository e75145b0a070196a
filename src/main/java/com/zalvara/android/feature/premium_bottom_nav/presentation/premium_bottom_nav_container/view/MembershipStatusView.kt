/*
 * Shows a small centered membership badge whose text, padding and background drawable are chosen
 * from a MembershipStatusData. Callers push each new state through setMembershipStatusData. The
 * view keeps no state beyond what the TextView itself holds.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.premium_bottom_nav_container.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.muslimshaadi.android.R
import com.zalvara.android.feature.chat.meet.utils.toDp
import com.zalvara.android.feature.premium_bottom_nav.constants.MembershipType
import com.zalvara.android.feature.premium_bottom_nav.constants.UserType
import membershipstatus.MembershipStatusData

class MembershipStatusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    init {
        textAlignment = View.TEXT_ALIGNMENT_CENTER
    }

    /**
     * Branches are checked top-down and the first match wins, so a VIP member with a pending
     * renewal gets the renewal badge even if also lapsed or about to lapse. There is no else
     * branch. Any other combination leaves text, padding and background as the previous call or
     * the layout set them.
     */
    fun setMembershipStatusData(membershipStatusData: MembershipStatusData) {
        when {
            membershipStatusData.membershipType == MembershipType.VIP && membershipStatusData.isRenewalRequested -> {
                setPadding(context.toDp(10).toInt(), context.toDp(3).toInt(), context.toDp(10).toInt(), context.toDp(4).toInt())
                text = context.getString(R.string.renewal_requested)
                background = ResourcesCompat.getDrawable(context.resources, R.drawable.membership_status_vip_background, null)
            }

            membershipStatusData.userType == UserType.LAPSED -> {
                setPadding(context.toDp(10).toInt(), context.toDp(1).toInt(), context.toDp(10).toInt(), context.toDp(2).toInt())
                text = context.getString(R.string.status_expired)
                background = ResourcesCompat.getDrawable(context.resources, R.drawable.membership_status_lapsed_background, null)
            }

            membershipStatusData.userType == UserType.ABOUT_TO_LAPSE -> {
                // Worked values: daysLeft 0 gives "Expires Today!", 1 gives "1 day left!", and 5
                // gives "5 days left!". These strings are literals, not string resources.
                text = if (membershipStatusData.daysLeft == 0) "Expires Today!" else "${membershipStatusData.daysLeft} ${if (membershipStatusData.daysLeft > 1) "days" else "day"} left!"
                // This state uses 8 for horizontal padding, where the other states use 10.
                setPadding(context.toDp(8).toInt(), context.toDp(1).toInt(), context.toDp(8).toInt(), context.toDp(2).toInt())
                background = ResourcesCompat.getDrawable(context.resources, R.drawable.membership_status_about_lapse_background, null)
            }

            membershipStatusData.userType == UserType.PREMIUM -> {
                setPadding(context.toDp(10).toInt(), context.toDp(1).toInt(), context.toDp(10).toInt(), context.toDp(2).toInt())
                // A premium membership that has not started yet gets its own label and drawable.
                // The padding above is shared by both cases.
                if (membershipStatusData.isFutureMembership) {
                    text = context.getString(R.string.future_membership_card)
                    background = ResourcesCompat.getDrawable(context.resources, R.drawable.future_membership_status_premium_background, null)
                } else {
                    text = context.getString(R.string.chat_topnav_active)
                    background = ResourcesCompat.getDrawable(context.resources, R.drawable.membership_status_premium_background, null)
                }
            }
        }
    }
}
