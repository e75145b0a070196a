/*
 * SQLDelight queries for message rows: select all, insert one, delete all.
 */
package database

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface MessageQueries : Transacter {
    fun selectAllMessages(): Query<MessageEntity>

    fun insertMessage(MessageEntity: MessageEntity)

    fun deleteAll()
}
