/*
 * Derives display flags for a profile: the stored membership name is mapped to a tag, and the bio
 * and children flags are set only for non-VIP members, while isNri is copied in as given.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import app.engagement.cta2.MembershipTagMapper
import com.zalvara.kmm.engagement.callToAction.domain.model.GlobalMembership
import com.zalvara.kmm.engagement.callToAction.domain.model.MembershipTagEnum

internal fun ProfileDto.withMembershipFlags(isNri: Boolean): ProfileDto {
    // An unknown membership name falls back to the free tier
    val userMembershipTag = try {
        MembershipTagMapper.mapTag(
            GlobalMembership.valueOf(this@withMembershipFlags.accountInfo.membershipTag), false
        )
    } catch (e: Exception) {
        MembershipTagEnum.FREE
    }

    // A null, empty or whitespace-only bio gives false.
    val hasBio = userMembershipTag != MembershipTagEnum.VIP && !this@withMembershipFlags.briefInfo.bio.isNullOrBlank()
    // Any children value other than 0 sets the flag.
    val hasChildren = userMembershipTag != MembershipTagEnum.VIP && this@withMembershipFlags.briefInfo.children != 0

    // Returns a new profile, leaving the receiver untouched.
    return this@withMembershipFlags.copy(
        briefInfo = this@withMembershipFlags.briefInfo.copy(
            hasBio = hasBio,
            hasChildren = hasChildren,
            isNri = isNri
        )
    )
}
