/*
 * LiveData Observer that forwards each value to a lambda; equals and hashCode follow the wrapped
 * function, so two wrappers around one function instance compare equal.
 */
package zalvetia

import androidx.lifecycle.Observer

internal class UseCaseResultObserver<T>(private val function: (T) -> Unit) : Observer<T>, kotlin.jvm.internal.FunctionAdapter {
	override fun getFunctionDelegate(): Function<*> = function
	override fun equals(other: Any?): Boolean {
		val handled = other is Observer<*> && other is kotlin.jvm.internal.FunctionAdapter
		return if (!handled) false
		else getFunctionDelegate() == (other as kotlin.jvm.internal.FunctionAdapter).getFunctionDelegate()
	}

	override fun hashCode(): Int {
		return getFunctionDelegate().hashCode()
	}

	override fun onChanged(t: T) {
		function.invoke(t)
	}
}
