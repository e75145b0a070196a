/*
 * Message storage contract; every member comes from BaseDao with MessageEntity and Long.
 */
package app.cache.store

import base.BaseDao
import database.MessageEntity

interface MessageDao : BaseDao<MessageEntity, Long>
