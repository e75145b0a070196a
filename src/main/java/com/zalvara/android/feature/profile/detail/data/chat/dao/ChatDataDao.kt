package com.zalvara.android.feature.profile.detail.data.chat.dao

/**
 * Room DAO of the profiles' chat blocks.
 */
interface ChatDataDao {
    /** Inserts or replaces the rows, keyed by profile id. */
    fun insert(chats: List<ChatDataDaoModel>)

    /** Replaces the whole table with [chats]: rows of other profiles are deleted. */
    fun refresh(chats: List<ChatDataDaoModel>)
}
