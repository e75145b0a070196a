package profileblock

import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * Block a particular profile, send request to backend and update cached profile data
 */
internal interface BlockProfile {
    /**
     * Not suspending: it returns only after the block request has completed, so it blocks the
     * calling thread.
     */
    fun blockProfile(requestDTO: BlockRequest): Resource<String?>
}
