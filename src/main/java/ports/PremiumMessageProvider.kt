package ports

/**
 * Supplies the member's saved premium messages that go with a connect or a reminder.
 */
interface PremiumMessageProvider {

    fun provideConnectMessage(): String

    fun provideReminderMessage(): String
}
