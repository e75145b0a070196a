/*
 * Three access categories with no attached data; only name and ordinal identify each.
 */
package com.zalvara.kmm.engagement.callToAction.domain.model

enum class AccessType {
    DEFAULT,
    FREE_ACCESS,
    RECENTLY_JOINED;
}
