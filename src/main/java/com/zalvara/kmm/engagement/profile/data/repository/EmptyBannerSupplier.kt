/*
 * Builds a new empty ProfileListResponse, with count zero, on each call, ignoring the Unit
 * argument.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import listing.ProfileListResponse

private object EmptyBannerSupplier : Function1<Unit, ProfileListResponse<String>> {
    override fun invoke(p1: Unit): ProfileListResponse<String> {
        return ProfileListResponse(
            items = listOf(),
            count = 0
        )
    }
}
