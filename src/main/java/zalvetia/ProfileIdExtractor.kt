/*
 * Key selector that returns a profile DTO's id, used to drop repeated emissions.
 */
package zalvetia

import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto

internal object ProfileIdExtractor : (ProfileDto) -> String {
	override fun invoke(profile: ProfileDto): String {
		return profile.id
	}
}
