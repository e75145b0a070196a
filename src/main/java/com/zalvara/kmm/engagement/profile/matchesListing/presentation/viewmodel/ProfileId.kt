/*
 * Wraps a profile id string as a list item that Parcelize makes parcelable.
 */
package com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import matches.listing.viewmodel.ListItem

@Parcelize
data class ProfileId(val id: String) : ListItem, Parcelable
