/*
 * Two border styles, BOLD or SPOTLIGHT, carrying no data.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

enum class BorderType {
    BOLD,
    SPOTLIGHT
}
