/*
 * Extends the option Cache with reads over one value table: wrappers built from its rows, the
 * children of a parent, and one child under a parent.
 */
package app.preference.cache

import caching.Cache
import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.ValueDisplayValueParentWrapper
import model.ProfileOptionData

interface ValueCache : Cache<ProfileOptionData, String> {

    suspend fun loadParentWrappers(): List<ValueDisplayValueParentWrapper>

    suspend fun loadChildren(parentValue: String): List<ProfileOptionData>

    fun findChild(value: String, parentValue: String): ProfileOptionData?

}
