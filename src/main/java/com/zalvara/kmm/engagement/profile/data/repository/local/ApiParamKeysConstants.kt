/*
 * Names the API parameter keys as enum entries, each carrying its exact wire string in value; the
 * strings mix camelCase and snake_case, so each must be matched character for character.
 */
package com.zalvara.kmm.engagement.profile.data.repository.local

enum class ApiParamKeysConstants(val value:String) {
    MEMBER("member"),
    PROFILES("profiles"),
    DECORATOR("decorator"),
    FIELD_SET("fieldset"),
    LIMIT_PER_PAGE("limitPerPage"),
    FEATURED_LIMIT("featured_limit"),
    FORCE_TOGGLE_VALUE("force_toggle_value"),
    BUCKET_INDEX_SORT("bucket_index_sort"),
    CACHE_KEY("cacheKey"),
    PAGE_NUMBER("pageNumber"),
    ACTION("action"),
    PREFERRED_SELECTION("preferredSelection"),
    LATITUDE("latitude"),
    LONGITUDE("longitude"),
    IS_CURRENT_APP_LOCATION("is_current_app_location"),
    LOCALITY("locality")
}
