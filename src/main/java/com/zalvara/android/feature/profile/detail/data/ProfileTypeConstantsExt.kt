package com.zalvara.android.feature.profile.detail.data

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/** True for the near-me listing. */
fun ProfileTypeConstants.isNearMe(): Boolean = this == ProfileTypeConstants.near_me
