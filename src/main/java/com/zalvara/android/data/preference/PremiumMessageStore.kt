package com.zalvara.android.data.preference

import android.content.Context
import com.zalvara.android.data.models.relationship.IPremiumMessageProvider

/**
 * The member's premium messages, one per relationship action, kept in the app's preferences: the
 * message sent with an action is written here, and the next connect or reminder starts from it
 * (empty until one was sent).
 */
class PremiumMessageStore(context: Context) : IPremiumMessageProvider, PremiumMessagePreferenceWriter {

    private val prefs = context.getSharedPreferences("premium_messages", Context.MODE_PRIVATE)

    override fun provideConnectMessage(): String =
        prefs.getString(PremiumMessagePreferenceWriter.Type.Connect.name, null).orEmpty()

    override fun provideReminderMessage(): String =
        prefs.getString(PremiumMessagePreferenceWriter.Type.Remind.name, null).orEmpty()

    override fun write(type: PremiumMessagePreferenceWriter.Type, message: String) {
        prefs.edit().putString(type.name, message).apply()
    }
}
