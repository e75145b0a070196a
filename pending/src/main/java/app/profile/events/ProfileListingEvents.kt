/*
 * Declares the callbacks a profile listing uses to log events, remove a ChatStrategy item, and
 * observe its profile load.
 */
package app.profile.events

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.complete_your_profile.model.Profile

interface ProfileListingEvents {
    fun trackEvent(eventType: String, listingType: String)
    fun removeItem(item: ChatStrategy)
    fun loadProfile(item: ChatStrategy): LiveData<Resource<Profile>>
}
