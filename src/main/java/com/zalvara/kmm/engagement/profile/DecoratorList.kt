/*
 * Gives each decorator entry a fixed serverName string.
 */
package com.zalvara.kmm.engagement.profile

enum class DecoratorList(val serverName: String) {
    ASTRO_MEMBER_DETAILS("self_astro_details"),
    PROFILE_PAGE("profile_page_mobile"),
    SEARCH_LIST("search_profile_mobile")
}
