/*
 * Pairs a banner type with the position used to order it.
 */
package app.profile.cache2

import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType

data class ProfileListBanner(val type: ProfileListBannerType, val position: Int)
