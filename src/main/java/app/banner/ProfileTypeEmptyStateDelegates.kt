package app.banner

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.annotation.StringRes
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.muslimshaadi.android.R
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import matches.listing.viewmodel.ListItem
import matches.listing.viewmodel.ProfileTypeItem

/**
 * The empty-state row of a list with no profiles ([ProfileTypeItem]): a message for the list
 * type, a button that leads elsewhere, and, where given, a button that resets the list.
 */
private fun emptyStateDelegate(
    message: (ProfileTypeConstants) -> Int,
    @StringRes redirectLabel: Int,
    onRedirectClick: (ProfileTypeConstants) -> Unit,
    onResetClick: ((ProfileTypeConstants) -> Unit)?,
): AdapterDelegate<List<ListItem>> =
    adapterDelegate<ProfileTypeItem, ListItem>(R.layout.list_item_delegate_empty_state) {
        val messageView = findViewById<TextView>(R.id.tv_empty_state_message)
        val redirectButton = findViewById<Button>(R.id.btn_empty_state_redirect)
        val resetButton = findViewById<Button>(R.id.btn_empty_state_reset)
        bind {
            val profileType = item.profileType
            messageView.setText(message(profileType))
            redirectButton.setText(redirectLabel)
            redirectButton.setOnClickListener { onRedirectClick(profileType) }
            if (onResetClick != null) {
                resetButton.visibility = View.VISIBLE
                resetButton.setOnClickListener { onResetClick(profileType) }
            } else {
                resetButton.visibility = View.GONE
                resetButton.setOnClickListener(null)
            }
        }
    }

/** Empty near-me list: leads back to the member's matches. */
internal fun createNearMeDelegate(
    onRedirectClick: (ProfileTypeConstants) -> Unit,
): AdapterDelegate<List<ListItem>> =
    emptyStateDelegate({ R.string.rows_empty_near_me }, R.string.rows_empty_near_me_cta, onRedirectClick, null)

/** Empty search result: leads to the member's matches, or resets the search. */
internal fun createSearchByCriteriaDelegate(
    onRedirectClick: (ProfileTypeConstants) -> Unit,
    onResetClick: (ProfileTypeConstants) -> Unit,
): AdapterDelegate<List<ListItem>> =
    emptyStateDelegate({ R.string.rows_empty_search }, R.string.rows_empty_search_cta, onRedirectClick, onResetClick)

/**
 * Any other empty list. The member's own matches lead on to more matches; the other lists lead
 * to the member's matches.
 */
internal fun createProfileTypeDelegate(
    profileType: ProfileTypeConstants?,
    onRedirectClick: (ProfileTypeConstants) -> Unit,
): AdapterDelegate<List<ListItem>> =
    if (profileType == ProfileTypeConstants.matches) {
        emptyStateDelegate({ R.string.rows_empty_matches }, R.string.rows_empty_matches_cta, onRedirectClick, null)
    } else {
        emptyStateDelegate({ R.string.rows_empty_list }, R.string.rows_empty_list_cta, onRedirectClick, null)
    }
