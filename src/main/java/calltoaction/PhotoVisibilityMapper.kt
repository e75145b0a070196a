package calltoaction

import com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoStatus

/**
 * Maps photo visibility state from profile data.
 * This interface determines how profile photos should be displayed
 * based on photo status, gating, and user gender.
 */
interface PhotoVisibilityMapper {
    /**
     * Null means no photo state applies: isRvGated profiles without a visible photo, or unmapped
     * statuses.
     */
    fun resolveState(
        photoStatus: PhotoStatus,
        isRvGated: Boolean,
        isMale: Boolean,
        displayName: String,
        profileId: String
    ): PhotoVisibilityState?
}
