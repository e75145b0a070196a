/*
 * Keeps, per profile type, two in-memory banner lists, a plain one and a refined one, where each
 * list holds at most one banner per banner type. addBanner sends a banner to one of two identical
 * insert paths according to isRefined. getBanners reads the same map back, sorted by position.
 * clearBanners and logout drop entries from both maps.
 */
package app.profile.cache2

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import app.session.LogoutListener

object ProfileBannerCache : LogoutListener {
    private val banners by lazy { mutableMapOf<ProfileTypeConstants, List<ProfileListBanner>>() }
    private val refinedBanners by lazy { mutableMapOf<ProfileTypeConstants, List<ProfileListBanner>>() }

    /**
     * A banner whose type is already present is removed and the new one appended at the end; list
     * order does not matter because getBanners sorts by position. Example: [A@2, B@5] plus A@1
     * gives [B@5, A@1], read back as [A@1, B@5].
     */
    private fun putBanner(profileType: ProfileTypeConstants, profileListBanner: ProfileListBanner) {
        val allBanners = banners[profileType]
        if (allBanners.isNullOrEmpty()) {
            banners[profileType] = listOf(profileListBanner)
        } else {
            val currentBanners = allBanners.toMutableList()
            val existingBanner = currentBanners.firstOrNull { it.type == profileListBanner.type }
            if (existingBanner == null) {
                banners[profileType] = currentBanners + listOf(profileListBanner)
            } else if (currentBanners.remove(existingBanner)) {
                banners[profileType] = currentBanners + listOf(profileListBanner)
            }
        }
    }

    /**
     * Same insert-or-replace rule as putBanner, applied to the refined map instead.
     */
    private fun putRefinedBanner(
        profileType: ProfileTypeConstants,
        profileListBanner: ProfileListBanner
    ) {
        val allBanners = refinedBanners[profileType]
        if (allBanners.isNullOrEmpty()) {
            refinedBanners[profileType] = listOf(profileListBanner)
        } else {
            val currentBanners = allBanners.toMutableList()
            val existingBanner = currentBanners.firstOrNull { it.type == profileListBanner.type }
            if (existingBanner == null) {
                refinedBanners[profileType] = currentBanners + listOf(profileListBanner)
            } else if (currentBanners.remove(existingBanner)) {
                refinedBanners[profileType] = currentBanners + listOf(profileListBanner)
            }
        }
    }

    fun addBanner(
        profileType: ProfileTypeConstants,
        profileListBanner: ProfileListBanner,
        isRefined: Boolean = false
    ) {
        if (isRefined) putRefinedBanner(profileType, profileListBanner)
        else putBanner(profileType, profileListBanner)
    }

    /**
     * Returns null when nothing was ever stored for the type, otherwise a new list sorted
     * ascending by position.
     */
    fun getBanners(
        profileType: ProfileTypeConstants,
        isRefined: Boolean = false
    ): List<ProfileListBanner>? {
        return if (isRefined) refinedBanners[profileType]?.sortedBy { it.position }
        else banners[profileType]?.sortedBy { it.position }
    }

    /**
     * Drops both the plain and refined lists for this one type and leaves other types untouched.
     */
    fun clearBanners(profileType: ProfileTypeConstants) {
        banners.remove(profileType)
        refinedBanners.remove(profileType)
    }

    override fun logout() {
        banners.clear()
        refinedBanners.clear()
    }
}
