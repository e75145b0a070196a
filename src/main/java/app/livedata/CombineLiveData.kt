/*
 * Merges two LiveData sources into one whose value is recomputed from the latest value of each
 * source, once both have emitted at least once.
 */
package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.Observer

internal object CombineLiveData {
    fun <X, Y, R> combine(first: LiveData<X>, second: LiveData<Y>, combineFunction: (X, Y) -> R): LiveData<R> {
        val result = MediatorLiveData<R>()

        val firstSlot = ValueSlot<X>()
        val secondSlot = ValueSlot<Y>()
        // Emits only once both sources have delivered a value.
        val update = {
            if (firstSlot.isSet() && secondSlot.isSet()) {
                // The casts are needed because ValueSlot returns a nullable value; a source that
                // delivered null still counts as set and passes null through.
                val value = combineFunction(firstSlot.getValue() as X, secondSlot.getValue() as Y)
                result.setValue(value)
            }
        }
        result.addSource(first, Observer<X> {
            firstSlot.setValue(it)
            update()
        })
        result.addSource(second, Observer<Y> {
            secondSlot.setValue(it)
            update()
        })

        return result
    }
}
