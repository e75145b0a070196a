/*
 * Builds three adapter delegates for separator rows in the matches list. Each one pairs a layout
 * resource with an inflater object and a binder object from this package. The public functions
 * only forward to private builders. All three predicates accept the same item type, so the
 * predicate alone cannot tell the delegates apart.
 */
package app.banner

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.muslimshaadi.android.R
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import matches.listing.viewmodel.ListItem

fun preferenceSeparatorDelegate(): AdapterDelegate<List<ListItem>> {
    return buildPreferenceSeparatorDelegate()
}

fun inactiveSeparatorDelegate(): AdapterDelegate<List<ListItem>> {
    return buildInactiveSeparatorDelegate()
}

fun anotherCityDelegate(): AdapterDelegate<List<ListItem>> {
    return buildAnotherCityDelegate()
}

private fun buildPreferenceSeparatorDelegate(): AdapterDelegate<List<ListItem>> {
    // The DSL inflates this layout through the given inflater and runs the binder once on each new
    // view holder. The predicate ignores the list and the position and tests only the item's type.
    return adapterDelegateLayoutContainer(
        layout = R.layout.list_item_delegate_matches_based_on_preference_separator,
        on = { item: Any?, _: List<Any>, _: Int -> item is ProfileListBannerType.MatchesSeparator },
        block = PreferenceSeparatorBinder::bind,
        layoutInflater = PreferenceSeparatorInflater::inflate
    )
}

private fun buildInactiveSeparatorDelegate(): AdapterDelegate<List<ListItem>> {
    return adapterDelegateLayoutContainer(
        layout = R.layout.list_item_delegate_matches_inactive_separator,
        on = { item: Any?, _: List<Any>, _: Int -> item is ProfileListBannerType.MatchesSeparator },
        block = InactiveSeparatorBinder::bind,
        layoutInflater = InactiveSeparatorInflater::inflate
    )
}

private fun buildAnotherCityDelegate(): AdapterDelegate<List<ListItem>> {
    return adapterDelegateLayoutContainer(
        layout = R.layout.list_item_delegate_matches_from_another_city,
        on = { item: Any?, _: List<Any>, _: Int -> item is ProfileListBannerType.MatchesSeparator },
        block = AnotherCityBinder::bind,
        layoutInflater = AnotherCityInflater::inflate
    )
}
