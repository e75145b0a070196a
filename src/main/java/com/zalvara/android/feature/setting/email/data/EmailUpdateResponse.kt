package com.zalvara.android.feature.setting.email.data

/** Payload of a successful change-email call; the app reads only that the call succeeded. */
class EmailUpdateResponse
