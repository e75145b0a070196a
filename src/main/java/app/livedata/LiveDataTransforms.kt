/*
 * Runs androidx map and switchMap, aliased on import to avoid clashing with this package's
 * same-named extensions, passing each lambda through FunctionMapper.
 */
package app.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.map as transformMap
import androidx.lifecycle.switchMap as transformSwitchMap

internal object LiveDataTransforms {
    fun <T, O> map(source: LiveData<T>, function: (T) -> O): LiveData<O> =
        source.transformMap(FunctionMapper(function)::apply)

    fun <T, O> switchMap(source: LiveData<T>, function: (T) -> LiveData<O>): LiveData<O> =
        source.transformSwitchMap(FunctionMapper(function)::apply)
}
