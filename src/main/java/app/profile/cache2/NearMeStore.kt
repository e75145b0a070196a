/*
 * Declares how near-me data is saved and read back; loading may yield null.
 */
package app.profile.cache2

import com.zalvara.kmm.engagement.profile.data.repository.network.model.NearMeUIData

interface NearMeStore {
    fun saveNearMe(nearMeUIData: NearMeUIData)
    fun loadNearMe(): NearMeUIData?
}
