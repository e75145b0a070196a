package com.zalvara.android.tracking.metadata

/** The screen a tracked event comes from, as screens report it through getScreenID(). */
enum class SCREEN {
    LISTING,
    CAROUSEL,
    DR,
    PROFILE,
    PROFILE_PHOTO,
    SECURE_ACCOUNT_DELETION
}
