/*
 * Transactional DAO over cached chat messages: id lookup, full read, and deletion of all rows or
 * by id.
 */
package app.profile.cache

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface ChatMessageDao: Transacter {

    /**
     * Returns a SQLDelight Query of ids, which runs only when it is executed.
     */
    fun queryMessageIds(toId: Collection<String>, fromId: String, toId_: String, fromId_: Collection<String>
    ): Query<String>

    fun selectAll(): Query<ChatMessageDaoModel2>

    fun deleteAll()

    fun deleteByIds(messageId: Collection<String>)
}
