/*
 * Transactional DAO for chat metadata that only exposes deleting every row.
 */
package app.profile.cache

import com.squareup.sqldelight.Transacter

interface ChatMetaDao: Transacter{

    fun deleteAll()
}
