/*
 * Holds the clause object, registration and result-processing functions passed in, and exposes the
 * optional cancellation-handler factory unchanged as onCancellation.
 */
package select.clause

internal class SelectClause1Impl<out Q> (
    override val clauseObject: Any,
    override val regFunc: (Any, SelectInstance<*>, Any?) -> Unit,
    override val processResult: (Any, Any?, Any?) -> Any?,
    onCancellationConstructor: ((SelectInstance<*>, Any?, Any?) -> (Throwable) -> Unit)?
) : SelectClause1<Q> {
    override val onCancellation: ((SelectInstance<*>, Any?, Any?) -> (Throwable) -> Unit)? =
        onCancellationConstructor
}
