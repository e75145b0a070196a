/*
 * Lists snake_case names of section extra keys, exposed through keyName.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

enum class SectionExtrasKeys(val keyName: String) {
    CONSENT_TITLE("consent_title"),
    CONSENT_MESSAGE("consent_message"),
    NATIVE_LINK("native_link")

}
