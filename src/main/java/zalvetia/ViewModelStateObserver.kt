/*
 * Forwards each value to a lambda for the view model's state source; it equals any Observer that
 * is also a FunctionAdapter wrapping the same function, and hashes by that function.
 */
package zalvetia

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ViewModelStateObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
	override fun getFunctionDelegate(): Function<*> = function
	override fun equals(other: Any?): Boolean {
		val handled = other is Observer<*> && other is FunctionAdapter
		return if (!handled) false
		else getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
	}

	override fun hashCode(): Int {
		return getFunctionDelegate().hashCode()
	}

	override fun onChanged(t: T) {
		function.invoke(t)
	}
}
