package com.zalvara.android.feature.matches_listing.presentation.tracking

import android.os.Parcelable
import app.tracking.EventJourney
import app.tracking.EventSource
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import kotlinx.parcelize.Parcelize

/**
 * The journey of a listing screen in the form the shared view models read ([EventJourney]); it is
 * Parcelable so it can travel in fragment arguments.
 */
@Parcelize
data class KmmEventJourney(
    override val eventName: String = "",
    override val eventReferrer: String = "",
    override val eventOrigin: String = "",
    override val eventSubtype: String = "",
    override val eventLocation: String = "",
    override val profileType: ProfileTypeConstants? = null,
    override val eventAction: String = "",
) : EventJourney, Parcelable {

    /** Listing journeys carry no separate source. */
    override val eventSource: EventSource?
        get() = null
}
