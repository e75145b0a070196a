/*
 * Extends the option Cache with listing a parent's children and finding one child.
 */
package app.preference.cache

import caching.Cache
import model.ProfileOptionData

interface NestedCache : Cache<ProfileOptionData,String>{

    suspend fun loadChildren(parentValue: String): List<ProfileOptionData>

    fun findChild(value: String, parentValue: String): ProfileOptionData?

}
