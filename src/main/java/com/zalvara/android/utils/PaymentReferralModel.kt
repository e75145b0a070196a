package com.zalvara.android.utils

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * What the payment screens are told about where a purchase started: the journey's referrer,
 * location, tab and screen, the tapped action ([value], e.g. "chatnow" or "viewplan") and any
 * extra referral values.
 */
@Parcelize
data class PaymentReferralModel(
    val eventReferrer: String,
    val eventLocation: String,
    val tabName: String,
    val screenName: String,
    val value: String?,
    val extras: Map<String, String>,
) : Parcelable
