/*
 * Two screen kinds, Listing or Detail, carrying no data.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.decorator

enum class ScreenType {
    Listing,
    Detail
}
