/*
 * Lists section property key names; SCREEN_NAME alone is camelCase, so a lookup must match
 * screenName exactly.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

enum class SectionPropertiesKeys(val keyName: String) {
    IS_GAMIFIED("is_gamified"),
    LOCKED("locked"),
    IMAGE("image"),
    BRAND("brand"),
    LINK("link"),
    TYPE("type"),
    CAMPAIGN("campaign"),
    SCREEN_NAME("screenName")
}
