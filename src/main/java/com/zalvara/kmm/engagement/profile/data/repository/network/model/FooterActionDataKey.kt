/*
 * Single key for footer action data; Source's value is source.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

enum class FooterActionDataKey(val value: String) {
    Source("source"),
}
