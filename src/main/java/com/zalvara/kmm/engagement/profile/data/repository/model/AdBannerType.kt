/*
 * Enumerates three ad banner kinds; the empty companion object lets extension functions be
 * declared on the companion.
 */
package com.zalvara.kmm.engagement.profile.data.repository.model

enum class AdBannerType {
    FORM,
    EXTERNAL_LINK,
    NATIVE;

    companion object
}
