/*
 * Declares writes for cached inbox rows: insert one model or delete them all, and these calls can
 * be grouped in a Transacter transaction.
 */
package app.profile.cache

import com.squareup.sqldelight.Transacter

interface InboxDataDao2 : Transacter {

    fun insertInboxData(inboxData: InboxDataDaoModel        )

    fun deleteAll()
}
