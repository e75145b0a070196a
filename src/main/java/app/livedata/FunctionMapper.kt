/*
 * Adapts a Kotlin lambda to the androidx Function interface by delegating to it.
 */
package app.livedata

import androidx.arch.core.util.Function

internal class FunctionMapper<I, O>(private val function: (I) -> O) : Function<I, O> {
    override fun apply(input: I): O = function(input)
}
