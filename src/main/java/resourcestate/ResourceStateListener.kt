package resourcestate

import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * Told of each state a backend resource goes through (loading, success, error), for example the
 * relationship action a profile screen runs.
 */
interface ResourceStateListener {

    fun onResourceChanged(state: Resource<*>)
}
