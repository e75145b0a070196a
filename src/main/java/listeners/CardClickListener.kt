package listeners

import apiresult.ApiResult
import app.profession.CompleteProfileData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import kotlinx.coroutines.flow.Flow

/**
 * What the complete-your-profile cards ask of their screen: save what the member entered on a
 * card, and record that a card was submitted or seen.
 */
interface CardClickListener {

    /** Saves the card's fields; the flow gives the save's progress and result. */
    suspend fun saveCardData(item: ICompleteYourProfileCardData): Flow<ApiResult<CompleteProfileData>>

    /** Called after a card was saved. */
    fun onCardSubmitted(item: ICompleteYourProfileCardData)

    /** Records one card event ([eventType]) on the list [listingType]. */
    fun trackCardEvent(eventType: String, listingType: String)

    /** A card came into view; recorded as its card event. */
    fun onCardSeen(eventType: String, listingType: String) = trackCardEvent(eventType, listingType)
}
