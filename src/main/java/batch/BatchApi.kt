package batch

import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.repo.chat.RecentChatProfileBatchResponse

/**
 * The backend's batch call: several requests answered in one round trip.
 */
interface BatchApi {
    /**
     * Sends the [requests] by key ("profileData", "isFilteredOutData") and answers the profile
     * and the filtered-out flag.
     */
    fun fetchFilteredProfileById(
        memberLogin: String,
        requests: Map<String, Any>
    ): Resource<RecentChatProfileBatchResponse>
}
