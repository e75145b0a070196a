/*
 * Selects data rows whose type is null, so typed rows such as the footer placeholder fall through.
 */
package app.profile.sections

import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData

object TitlelessSectionMatcher : (SectionData, Int) -> Boolean {

    override fun invoke(item: SectionData, index: Int): Boolean {
        return item.type == null
    }
}
