package matches.listing.viewmodel

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/**
 * The row an empty list shows in place of profiles, by list type, so the screen can show the
 * empty state of that list.
 */
data class ProfileTypeItem(val profileType: ProfileTypeConstants) : ListItem
