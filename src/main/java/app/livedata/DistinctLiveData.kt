/*
 * Wraps androidx distinctUntilChanged so equal consecutive values are not re-emitted.
 */
package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged

internal object DistinctLiveData {
    fun <T> distinct(source: LiveData<T>): LiveData<T> =
        source.distinctUntilChanged()
}
