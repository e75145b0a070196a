/*
 * Extends the option Cache with a lookup of children under a parent value.
 */
package app.preference.cache

import caching.Cache
import model.ProfileOptionData

interface ListCache : Cache<ProfileOptionData, String> {

    suspend fun loadChildren(parentValue: String): List<ProfileOptionData>

}
