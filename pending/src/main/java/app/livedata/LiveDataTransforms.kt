package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

internal object LiveDataTransforms {
    fun <T, O> map(source: LiveData<T>, function: (T) -> O): LiveData<O> =
        Transformations.map(source, FunctionMapper(function))

    /**
     * When the source changes, the LiveData from the previous value stops being observed.
     */
    fun <T, O> switchMap(source: LiveData<T>, function: (T) -> LiveData<O>): LiveData<O> =
        Transformations.switchMap(source, FunctionMapper(function))
}
