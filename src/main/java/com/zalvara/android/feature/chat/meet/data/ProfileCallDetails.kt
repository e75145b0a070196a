package com.zalvara.android.feature.chat.meet.data

import android.os.Parcelable
import com.zalvara.kmm.core.helpers.data.GenderEnum
import kotlinx.parcelize.Parcelize

/** The other member on a call as the call screens and notification show them. */
@Parcelize
data class ProfileCallDetails(
    val profileName: String,
    val profilePic: String,
    val profileGender: GenderEnum
) : Parcelable
