/*
 * Transactional DAO for chat data rows: clear, insert one row, or delete all.
 */
package app.profile.cache

import com.squareup.sqldelight.Transacter

interface ChatDataDao2: Transacter {

    fun clearChatData()

    fun insert(value: ChatDataDaoModel2)

    fun deleteAll()
}
