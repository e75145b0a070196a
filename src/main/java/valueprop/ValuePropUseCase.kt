package valueprop

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * Whether the welcome value-proposition layer, and the one for each profile list, is still to be
 * shown; each is shown once.
 */
interface ValuePropUseCase {
    suspend fun shouldShowValueProp(): Boolean

    /** Records that the welcome layer has been shown. */
    suspend fun updateValueProp()

    suspend fun shouldShowValuePropForProfileType(profileType: ProfileTypeConstants): Boolean

    /** Records that the layer for [profileType] has been shown. */
    suspend fun updateValuePropForProfileType(profileType: ProfileTypeConstants)
}
