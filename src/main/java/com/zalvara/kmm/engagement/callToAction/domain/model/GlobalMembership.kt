/*
 * Membership levels whose constant names are lowercase, so valueOf accepts only exact lowercase
 * text and throws IllegalArgumentException otherwise.
 */
package com.zalvara.kmm.engagement.callToAction.domain.model

enum class GlobalMembership {
    free,
    premium,
    vip,
    select,
    gold,
    diamond,
    gold_plus,
    diamond_plus,
    platinum,
    platinum_plus,
    solitaire,
    solitaire_plus,
    special,
    special_plus,
    plus;
}
