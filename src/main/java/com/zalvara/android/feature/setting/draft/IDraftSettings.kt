package com.zalvara.android.feature.setting.draft

/**
 * The member's connect draft settings: the state a connect draft starts in and the canned messages.
 */
interface IDraftSettings {

    /** Stores and answers the draft settings. */
    interface Repo {
        fun saveDraftSettings(currentConnectState: String)

        fun saveCannedMessage(messages: List<String>)

        fun getCannedMessages(): List<String>

        /** Whether the free-to-free layer may show: only while no connect state is stored. */
        fun canShowFree2FreeLayer(): Boolean
    }
}

/** [IDraftSettings.Repo] kept for the running process. */
class DraftSettingsRepo : IDraftSettings.Repo {
    @Volatile
    private var connectState: String? = null

    @Volatile
    private var messages: List<String> = emptyList()

    override fun saveDraftSettings(currentConnectState: String) {
        connectState = currentConnectState
    }

    override fun saveCannedMessage(messages: List<String>) {
        this.messages = messages
    }

    override fun getCannedMessages(): List<String> = messages

    override fun canShowFree2FreeLayer(): Boolean = connectState == null
}
