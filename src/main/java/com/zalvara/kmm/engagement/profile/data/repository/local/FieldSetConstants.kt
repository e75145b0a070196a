/*
 * Lists the fieldset names as enum entries, each holding its exact string in value; for example,
 * PROFILE_IDS gives profileIds.
 */
package com.zalvara.kmm.engagement.profile.data.repository.local

enum class FieldSetConstants(val value: String) {
    FEATURED("featured"),
    AGGREGATIONS("aggregations"),
    PROFILE_IDS("profileIds"),
    TOTAL_COUNT("totalCount"),
    PAGINATION("pagination"),
    MOST_PREFERRED_TOGGLE_INFO("mostPreferredToggleInfo"),
    NEAR_ME_LOCATION("nearMeLocation"),
    GATED_PROFILE_IDS("gatedProfileIds")
}
