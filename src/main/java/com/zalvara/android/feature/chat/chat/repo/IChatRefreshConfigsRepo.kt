package com.zalvara.android.feature.chat.chat.repo

import com.zalvara.android.repo.auth.batch.ChatWindowRefresh

/**
 * How often the chat window refreshes, as the member batch sets it.
 */
interface IChatRefreshConfigsRepo {
    fun setConfigs(configs: ChatWindowRefresh)

    fun getConfigs(): ChatWindowRefresh?
}

/** [IChatRefreshConfigsRepo] kept for the running process. */
class ChatRefreshConfigsRepo : IChatRefreshConfigsRepo {
    @Volatile
    private var configs: ChatWindowRefresh? = null

    override fun setConfigs(configs: ChatWindowRefresh) {
        this.configs = configs
    }

    override fun getConfigs(): ChatWindowRefresh? = configs
}
