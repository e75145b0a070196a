package com.zalvara.android.feature.profile.detail.data

import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants

/** The call form some callers use; in its own file because the JVM signature equals the extension's. */
fun isNearMe(profileType: ProfileTypeConstants?): Boolean = profileType?.isNearMe() == true
