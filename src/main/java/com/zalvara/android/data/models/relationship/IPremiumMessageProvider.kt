package com.zalvara.android.data.models.relationship

/** Gives the member's saved premium messages for a connect and for a reminder. */
interface IPremiumMessageProvider {
    fun provideConnectMessage(): String
    fun provideReminderMessage(): String
}
