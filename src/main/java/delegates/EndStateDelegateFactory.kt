package delegates

import android.widget.Button
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegate
import com.muslimshaadi.android.R
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import matches.listing.viewmodel.CompletelyLoadedMarker
import matches.listing.viewmodel.ListItem

/**
 * Builds the end-of-list row shown after the last profile of a fully loaded list
 * ([CompletelyLoadedMarker]): a line saying the list is done and a button that leads on.
 */
class EndStateDelegateFactory {

    /** [profileType] is the list the row is built for; the button reports the marker's type. */
    fun create(
        profileType: ProfileTypeConstants?,
        onRedirectClick: (ProfileTypeConstants?) -> Unit,
    ): AdapterDelegate<List<ListItem>> =
        adapterDelegate<CompletelyLoadedMarker, ListItem>(R.layout.list_item_delegate_end_state) {
            val redirectButton = findViewById<Button>(R.id.btn_end_state_redirect)
            bind {
                val type = item.profileType
                redirectButton.setOnClickListener { onRedirectClick(type) }
            }
        }
}
