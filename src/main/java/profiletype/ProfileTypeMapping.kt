package profiletype

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * The Android screens and the shared code name listing types with one enum here
 * ([ProfileTypeConstants]); these mappings keep the call sites that convert between the two.
 */
fun toAndroidProfileType(profileType: ProfileTypeConstants): ProfileTypeConstants = profileType

/** See [toAndroidProfileType]. */
fun toKmmProfileType(profileType: ProfileTypeConstants): ProfileTypeConstants = profileType
