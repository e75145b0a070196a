package com.zalvara.android.feature.matches.revamp.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The profile a member just connected with, as the similar-profiles prompt needs it: its id, the
 * name and gender it shows, and its photo.
 */
@Parcelize
data class ZalveTiaInput(
    val profileId: String,
    val displayName: String,
    val gender: String,
    val photoUrl: String?,
) : Parcelable
