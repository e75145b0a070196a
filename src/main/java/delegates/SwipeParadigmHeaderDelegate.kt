package delegates

import android.view.View
import android.widget.Button
import android.widget.TextView
import bluetick.BlueTickJourneyTracker
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.muslimshaadi.android.R
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import matches.listing.viewmodel.ListItem
import matches.listing.viewmodel.MatchesListingItem

/**
 * The header of a matches list when the list can switch to the swipe stack
 * ([MatchesListingItem]): the list's sub header (tapping it opens the partner preferences,
 * [onPreferencesClick]), Refine ([onRefineClick]) and "switch to stack" ([onSwitchClick]). The
 * header's tooltips are reported as dismissed through [onAutoUpdateToolTipDismissed] and
 * [onBlueTickFilterToolTipDismissed], and the swipe demo is handed to its host through [onShowSwipeDemo].
 * [updateListUiForRefine] runs last on every bind.
 */
fun swipeParadigmHeaderDelegate(
    blueTickVerificationFlowTracker: BlueTickJourneyTracker,
    updateListUiForRefine: (MatchesListingItem) -> Unit,
    onPreferencesClick: () -> Unit,
    onRefineClick: () -> Unit,
    onSwitchClick: () -> Unit,
    onAutoUpdateToolTipDismissed: () -> Unit,
    onBlueTickFilterToolTipDismissed: () -> Unit,
    onShowSwipeDemo: () -> Unit,
): AdapterDelegate<List<ListItem>> =
    adapterDelegate<MatchesListingItem, ListItem>(R.layout.list_item_swipe_paradigm_header) {
        val subTitle = findViewById<TextView>(R.id.tv_header_sub_title)
        val refine = findViewById<Button>(R.id.btn_header_refine)
        val switch = findViewById<Button>(R.id.btn_header_switch)
        bind {
            refine.visibility = if (item.refineVisible()) View.VISIBLE else View.GONE
            subTitle.text = if (item.profileType() == ProfileTypeConstants.matches) {
                getString(if (item.refineOn() == true) R.string.sub_header_my_matches_on else R.string.sub_header_my_matches)
            } else {
                ""
            }
            subTitle.setOnClickListener { onPreferencesClick() }
            refine.isSelected = item.refineEnabled()
            refine.setOnClickListener { onRefineClick() }
            switch.setOnClickListener { onSwitchClick() }
            // Tooltips are not drawn in this header; each one shown is answered at once, so the
            // onboarding chain moves on. As in the classic header, the blue-tick coach mark comes
            // before the auto-update tooltip.
            if (item.showBlueTickFilterTooltip()) {
                blueTickVerificationFlowTracker.track(BlueTickEntryPoint.MatchesFilter, "coach_mark_shown", "")
                onBlueTickFilterToolTipDismissed()
            } else if (item.showAutoUpdateTooltip()) {
                onAutoUpdateToolTipDismissed()
            }
            if (item.showSwipeDemo) onShowSwipeDemo()
            updateListUiForRefine(item)
        }
    }
