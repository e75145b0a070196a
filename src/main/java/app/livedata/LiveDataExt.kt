/*
 * Public LiveData extensions that each only forward to an internal helper object, so callers
 * outside the module reach those helpers only through here.
 */
package app.livedata

import androidx.lifecycle.LiveData

fun <X, Y, R> LiveData<X>.combine(second: LiveData<Y>, function: (X, Y) -> R) =
    CombineLiveData.combine(this, second, function)

fun <T> LiveData<T>.distinctUntilChanged(): LiveData<T> =
    DistinctLiveData.distinct(this)

fun <T, O> LiveData<T>.map(function: (T) -> O): LiveData<O> =
    LiveDataTransforms.map(this, function)

fun <T, O> LiveData<T>.switchMap(function: (T) -> LiveData<O>): LiveData<O> =
    LiveDataTransforms.switchMap(this, function)
