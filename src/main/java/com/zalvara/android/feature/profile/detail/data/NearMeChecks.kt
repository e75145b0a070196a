package com.zalvara.android.feature.profile.detail.data

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/** True when [profileType] is the near-me listing. */
fun isNearMe(profileType: ProfileTypeConstants?): Boolean = profileType == ProfileTypeConstants.near_me
