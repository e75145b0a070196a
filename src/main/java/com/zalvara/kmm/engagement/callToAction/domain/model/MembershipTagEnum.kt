/*
 * Six uppercase tags with no attached values; valueOf needs exact uppercase names.
 */
package com.zalvara.kmm.engagement.callToAction.domain.model

enum class MembershipTagEnum {
    FREE,
    PREMIUM,
    VIP,
    SELECT,
    RECENTLY_JOINED,
    PREMIUM_PLUS;
}
