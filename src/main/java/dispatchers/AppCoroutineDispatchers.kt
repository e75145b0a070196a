package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers the app's repositories, trackers and view models run on, injected so
 * tests can swap them. Callers read them as properties or, for io, main and background, in call
 * form.
 */
open class AppCoroutineDispatchers(
    val io: CoroutineDispatcher = Dispatchers.IO,
    val main: CoroutineDispatcher = Dispatchers.Main,
    val networkIO: CoroutineDispatcher = Dispatchers.IO,
    val diskIO: CoroutineDispatcher = Dispatchers.IO,
    private val background: CoroutineDispatcher = Dispatchers.Default,
) {
    fun io(): CoroutineDispatcher = io

    fun main(): CoroutineDispatcher = main

    fun background(): CoroutineDispatcher = background
}
