package com.zalvara.kmm.growth.zalvara_live.domain.usecase.zalvara_live_tracking

/**
 * The screen a live-event ribbon in its end state is shown on; sent with its tracking.
 */
enum class ZalvaraLiveEndStateReferrer {
    ProfileDetailScreen
}
