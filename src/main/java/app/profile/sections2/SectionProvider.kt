/*
 * Contract that produces the profile sections to show for a screen type, accepting a profile
 * response that may be null.
 */
package app.profile.sections2

import com.zalvara.kmm.engagement.profile.data.repository.network.decorator.ScreenType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2

interface SectionProvider {
    fun buildSections(profile: ProfileResponseModel?, screenType: ScreenType): List<Section2>
}
