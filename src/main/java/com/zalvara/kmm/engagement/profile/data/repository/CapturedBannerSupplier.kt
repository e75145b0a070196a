/*
 * Returns the ProfileListResponse given at construction on every call, ignoring its Unit argument.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import listing.ProfileListResponse

private class CapturedBannerSupplier(
	private val captured: ProfileListResponse<String>
) : Function1<Unit, ProfileListResponse<String>> {
	override fun invoke(p1: Unit): ProfileListResponse<String> {
		return captured
	}
}
