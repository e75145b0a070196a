/*
 * Builds the adapter delegates for a list of ListItem. Each delegate pairs a layout resource, a
 * matcher that decides which items it takes, a block run for each created view holder, and an
 * inflater.
 */
package app.banner

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.muslimshaadi.android.R
import com.zalvara.android.feature.matches.more.delegates.RvBannerLayoutType
import com.zalvara.kmm.core.helpers.data.GenderEnum
import matches.listing.viewmodel.ListItem

/**
 * The section matcher accepts every ListItem. The delegates manager uses the first delegate whose
 * matcher accepts an item, so registration order decides between this delegate and narrower ones.
 */
internal fun profileSectionDelegate(): AdapterDelegate<List<ListItem>> {
        return adapterDelegateLayoutContainer(
            R.layout.profile_page_redundant_section,
            SectionMatcher(),
            block = SectionBinder,
            layoutInflater = SectionViewInflater
        )
}

internal fun loaderDelegate(
): AdapterDelegate<List<ListItem>> {
        return adapterDelegateLayoutContainer(
                R.layout.list_item_delegate_loader,
                LoaderMatcher(),
                    block = LoaderBinder,
                layoutInflater = LoaderViewInflater
        )
}

internal fun gatingBannerDelegate(
        memberGender: GenderEnum,
        rvBannerLayoutType: RvBannerLayoutType = RvBannerLayoutType.LISTING,
        onUpgradeClickListener: (navigationSource: String) -> Unit
): AdapterDelegate<List<ListItem>> {
        // The layout type picks the row layout here and also, through the bind function, the
        // navigation source reported on an upgrade click. It defaults to LISTING.
        return adapterDelegateLayoutContainer(
                if (rvBannerLayoutType == RvBannerLayoutType.CAROUSEL) {
                        R.layout.layout_rv_gating_banner_card
                } else {
                        R.layout.layout_rv_gating_banner_card_listing
                },
                GatingBannerMatcher(),
                block = GatingBannerBindFunction(memberGender, rvBannerLayoutType, onUpgradeClickListener),
                layoutInflater = GatingBannerViewInflater
        )
}
