/*
 * Thread storage contract; it only fixes BaseDao's types to ThreadEntity and Long.
 */
package app.cache.store

import base.BaseDao
import database.ThreadEntity

interface ThreadDao : BaseDao<ThreadEntity, Long>
