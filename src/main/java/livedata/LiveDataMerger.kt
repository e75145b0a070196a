package livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * Joins LiveData sources into one.
 */
object LiveDataMerger {

    /**
     * Emits the latest values of [first] and [second] as a pair whenever either changes, once both
     * hold a non-null value.
     */
    fun <A : Any, B : Any> combine(first: LiveData<out A?>, second: LiveData<out B?>): LiveData<Pair<A, B>> {
        val result = MediatorLiveData<Pair<A, B>>()
        val emit = {
            val a = first.value
            val b = second.value
            if (a != null && b != null) {
                result.value = a to b
            }
        }
        result.addSource(first) { emit() }
        result.addSource(second) { emit() }
        return result
    }
}
