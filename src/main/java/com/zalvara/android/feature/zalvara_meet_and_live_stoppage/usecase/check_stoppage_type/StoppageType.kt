package com.zalvara.android.feature.zalvara_meet_and_live_stoppage.usecase.check_stoppage_type

/** What a member tried to join when the app needs an update first: a Zalvara Meet call or a Zalvara Live event. */
enum class StoppageType { ZALVARA_MEET, ZALVARA_LIVE }
