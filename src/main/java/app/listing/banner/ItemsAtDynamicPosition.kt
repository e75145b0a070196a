/*
 * Decorates a listing in place by passing the same mutable list through a fixed chain of
 * inserters: separators, end-of-list items, complete-profile cards, banners, ads, premium
 * carousal, live banner, and last the refine header. Each step sees the items added by the steps
 * before it, so the order of the calls decides where things end up. Nothing is returned; callers
 * read the mutated list.
 */
package app.listing.banner

import app.completeprofile.CompleteProfileCardsInserter
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import matches.listing.viewmodel.ListItem
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.MatchesRefineData
import profile.banner.insertion.AdBannerInsertable
import profile.banner.insertion.BannerInsertionUseCase
import profile.banner.insertion.ListBannerPositionInsertable
import profile.banner.insertion.PremiumCarousalInsertable
import profile.banner.insertion.ProfileHeaderInsertable
import profile.banner.insertion.RecentVisitorsInsertable
import profile.banner.insertion.LiveBannerInsertable

class ItemsAtDynamicPosition(
    private val separatorHelperUseCase: ListBannerPositionInsertable,
    private val bannerInsertionHelperUseCase: BannerInsertionUseCase,
    private val zalvaraLiveBannerUseCase: LiveBannerInsertable,
    private val advertisementBannerUseCase: AdBannerInsertable,
    private val refineHelperUseCase: ProfileHeaderInsertable,
    private val endOfListItemsHelperUseCase: RecentVisitorsInsertable,
    private val completeYourProfileCard: CompleteProfileCardsInserter,
    private val premiumCarousalHelperUseCase: PremiumCarousalInsertable
) : ItemsAtDynamicPositionUseCase {

    override suspend fun invoke(
        initialList: MutableList<ListItem>,
        profileType: ProfileTypeConstants,
        isCompletelyLoaded: Boolean
    ) {
        // Returning early means no inserter runs on an empty list; addRefineDataForEmptyCase is
        // the separate path for that case.
        if (initialList.isEmpty()) return

        //Careful about order of adding
        separatorHelperUseCase.insertBanner(initialList,profileType)
        // isCompletelyLoaded reaches only this step, so only the end-of-list items depend on
        // whether loading has finished.
        endOfListItemsHelperUseCase.insertBanner(initialList,profileType,isCompletelyLoaded)
        completeYourProfileCard.insertAll(initialList)
        bannerInsertionHelperUseCase.insertBanner(initialList, profileType)
        advertisementBannerUseCase.insertBanner(initialList,profileType)
        premiumCarousalHelperUseCase.insertBanner(initialList,profileType)
        zalvaraLiveBannerUseCase.insertBanner(initialList)
        // The header goes in after every other inserter has run.
        refineHelperUseCase.insertHeader(initialList, profileType)
    }

    override suspend fun addRefineDataForEmptyCase(initialList: MutableList<ListItem>, profileType: ProfileTypeConstants) {
        refineHelperUseCase.insertHeader(initialList, profileType)
        // Each MatchesRefineData is replaced by a copy with showUnBlockDialogCTA set to false.
        // Setting by index keeps the list's size the same.
        initialList.forEachIndexed { index, item ->
            if(item is MatchesRefineData)
                initialList[index] = item.copy(showUnBlockDialogCTA = false)
        }
    }
}
