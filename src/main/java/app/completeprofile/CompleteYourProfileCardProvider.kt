/*
 * Spaces profile-completion cards through a list of profile entries, inserting one after each run
 * of fifteen profiles. Each insertAll call resets the per-pass state under a mutex, walks the
 * list, and asks getNext for a card each time the count is reached. getNext first tries the one
 * handler in saverHandlers, then offers a single carousel built from every eligible education,
 * employment and employer card. tryMarkShown records which kinds were used in this pass, so a kind
 * repeats only after every available kind has appeared.
 */
package app.completeprofile

import feature.FeatureFlag
import app.member.profile.MemberRepository
import app.member.profile.ProfessionalDetails
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.CompleteProfileCarouselCard
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import matches.listing.viewmodel.ListItem

class CompleteYourProfileCardProvider constructor(
    private val memberPreferenceEntryPort: ProfessionalDetails,
    private val bannerRepositoryPort: FeatureFlag,
    private val memberRepository: MemberRepository
) : CompleteProfileCardsInserter {
    /**
     * Serializes insertAll calls, because each pass resets and changes shownTypes and
     * carouselCard, and two passes at once would mix that state.
     */
    private val mutex = Mutex()
    private val saverHandlers = setOf(
        CollegeDetailsCardHandler(
            memberPreferenceEntryPort, bannerRepositoryPort, memberRepository
        )
    )
    private val cardHandlers = setOf<BannerCardHandler<ICompleteYourProfileCardData>>(
        EducationDetailsCardHandler(memberPreferenceEntryPort),
        EmploymentDetailsCardHandler(memberPreferenceEntryPort),
        EmployerDetailsCardHandler(memberPreferenceEntryPort)
    )
    /**
     * Kind names already used in the current pass; emptied at the start of each pass and again
     * once every kind has appeared.
     */
    private var shownTypes = mutableSetOf<String>()
    /**
     * Built the first time the carousel is used in a pass and reused after that, so later
     * carousels in the pass keep the card list gathered that first time.
     */
    private var carouselCard: CompleteProfileCarouselCard? = null


    /**
     * Returns the next card to insert, or null when no handler is eligible.
     */
    private suspend fun getNext(): ICompleteYourProfileCardData? {
        for (saverHandler in saverHandlers) {
            if (saverHandler.isEligible() && tryMarkShown(saverHandler.type.name))
                return saverHandler.load()
        }
        val eligibleList = mutableListOf<ICompleteYourProfileCardData>()
        for (cardHandler in cardHandlers) {
            if (cardHandler.isEligible())
                // load runs for every eligible handler even when the carousel is then reused or
                // was already shown.
                eligibleList.add(cardHandler.load())
        }
        if (eligibleList.size > 0 && tryMarkShown("COMPLETE_YOUR_PROFILE_CARD_CAROUSEL"))
            return carouselCard ?: CompleteProfileCarouselCard(eligibleList).also {
                carouselCard = it
            }

        // every card type was already shown once: start over
        if (shownTypes.size > 0) {
            shownTypes.clear()
            // Recurses at most once: after clearing, any path that marks a kind returns at once,
            // so reaching here again leaves shownTypes empty and yields null.
            return getNext()
        }
        return null
    }


    private suspend fun insertAllCompleteYourProfileCards(finalProfileData: MutableList<ListItem>) {
        this.mutex.withLock {
            shownTypes.clear()
            carouselCard = null
            try {
                val mList = finalProfileData
                var counter = 0
                var index = -1
                // Pre-increment visits every index and re-reads size, so a card inserted at index
                // + 1 is visited next and resets counter to 0.
                while (++index < mList.size) {
                    // Only ProfileId entries count; an existing card resets counter, and any other
                    // list item leaves it unchanged.
                    if (mList[index] is ProfileId)
                        counter++
                    else if (mList[index] is ICompleteYourProfileCardData)
                        counter = 0

                    // Example: profiles at indices 0..14 bring counter to 15 at index 14, so a
                    // card goes in at 15; the next 15 profiles, at 16..30, put one at 31. If
                    // getNext returns null, counter moves past 15 and nothing more is inserted in
                    // this pass.
                    if (counter == COMPLETE_PROFILE_BANNER_CHECK_INTERVAL) {
                        val nextIndex = index + 1
                        if (nextIndex < mList.size && mList[nextIndex] is ICompleteYourProfileCardData)
                            counter = 0
                        else {
                            this.getNext()?.let {
                                mList.add(index + 1, it)
                            }
                        }
                    }

                }
            } catch (e: Exception) {
                // Any failure ends the pass; cards inserted before it stay in the list.
                e.printStackTrace()
            }
        }
    }

    private fun tryMarkShown(type: String): Boolean {
        if (shownTypes.contains(type)) return false
        shownTypes.add(type)
        return true
    }

    override suspend fun insertAll(initialList: MutableList<ListItem>) {
        insertAllCompleteYourProfileCards(initialList)
    }


    companion object {
        const val COMPLETE_PROFILE_BANNER_CHECK_INTERVAL =
            15 // Number of profiles between two complete-your-profile cards
    }

}
