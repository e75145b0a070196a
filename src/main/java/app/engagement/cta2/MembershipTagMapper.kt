/*
 * Maps a GlobalMembership tier and a recently-joined flag to the MembershipTagEnum for a member,
 * folding the many paid tiers into PREMIUM or PREMIUM_PLUS.
 */
package app.engagement.cta2

import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum

object MembershipTagMapper : MembershipTagMapperPort {
    override fun mapTag(
        membershipTag: GlobalMembership,
        isRecentlyJoined: Boolean
    ): MembershipTagEnum {
        // The flag wins over every tier, so a gold member who joined recently gets
        // RECENTLY_JOINED, not PREMIUM.
        if (isRecentlyJoined) return MembershipTagEnum.RECENTLY_JOINED

        // The when has no else branch, so each new GlobalMembership value must be given a tag here
        // before the code compiles.
        return when (membershipTag) {
            GlobalMembership.free ->
                MembershipTagEnum.FREE

            GlobalMembership.select ->
                MembershipTagEnum.SELECT

            GlobalMembership.vip ->
                MembershipTagEnum.VIP

            GlobalMembership.premium,
            GlobalMembership.special,
            GlobalMembership.gold,
            GlobalMembership.platinum,
            GlobalMembership.diamond,
            GlobalMembership.solitaire,
            GlobalMembership.plus ->
                MembershipTagEnum.PREMIUM

            // Each tier with a _plus suffix maps to PREMIUM_PLUS, while plain plus maps to PREMIUM
            // above.
            GlobalMembership.special_plus,
            GlobalMembership.gold_plus,
            GlobalMembership.diamond_plus,
            GlobalMembership.platinum_plus,
            GlobalMembership.solitaire_plus ->
                MembershipTagEnum.PREMIUM_PLUS
        }
    }
}
