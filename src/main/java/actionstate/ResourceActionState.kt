package actionstate

import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * Hands the host the state of a relationship action ([resource]): loading, an error to show, or
 * the finished action.
 */
data class ResourceActionState(val resource: Resource<*>) : ActionState
