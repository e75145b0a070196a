/*
 * Converts between ProfileKey and ProfileType by copying type and profileId across in either
 * direction.
 */
package app.profile.mapping

import app.profile.key.ProfileKey
import com.zalvara.android.repo.profile.data.ProfileType

fun ProfileKey.toProfileType(): ProfileType = ProfileType(type, profileId)
fun ProfileType.toProfileKey(): ProfileKey = ProfileKey(type, profileId)
