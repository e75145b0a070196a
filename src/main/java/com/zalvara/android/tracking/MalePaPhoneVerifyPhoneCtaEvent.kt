package com.zalvara.android.tracking

/**
 * The phone-verify call-to-action events of the male paid-access flow.
 */
@Suppress("EnumEntryName")
enum class MalePaPhoneVerifyPhoneCtaEvent {
    male_pa_phone_verify_cta_default,
}
