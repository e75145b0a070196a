/*
 * Builds a no-value select clause from an object and a registration function; the cancellation
 * factory defaults to null and processResult is taken from k_2.c().
 */
package select.clause

import select.clause.k_2

internal class SelectClauseImpl(
    override val clauseObject: Any,
    override val regFunc: (Any, SelectInstance<*>, Any?) -> Unit,
    onCancellationConstructor: ((SelectInstance<*>, Any?, Any?) -> (Throwable) -> Unit)? = null
) : SelectClause {
    override val onCancellation: ((SelectInstance<*>, Any?, Any?) -> (Throwable) -> Unit)? =
        onCancellationConstructor
    override val processResult: (Any, Any?, Any?) -> Any? = k_2.c()
}
