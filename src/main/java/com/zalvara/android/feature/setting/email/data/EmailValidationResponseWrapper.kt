package com.zalvara.android.feature.setting.email.data

/** Payload of a successful email-validation call; the app reads only that the call succeeded. */
class EmailValidationResponseWrapper
