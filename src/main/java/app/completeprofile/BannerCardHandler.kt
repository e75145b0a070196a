/*
 * Contract for one profile card kind: report whether it applies, then build its card data.
 */
package app.completeprofile

import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData

interface BannerCardHandler<V> where V : ICompleteYourProfileCardData {
    fun isEligible(): Boolean
    suspend fun load(): V
}
