/*
 * Status storage contract, with every member inherited from BaseDao for StatusEntity and Long.
 */
package app.cache.store

import base.BaseDao
import database.StatusEntity

interface StatusDao : BaseDao<StatusEntity, Long>
