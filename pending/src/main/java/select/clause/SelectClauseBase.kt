/*
 * Describes a select clause: its object, registration, result processing and optional cancellation
 * factory.
 */
package select.clause

public interface SelectClauseBase {
    val clauseObject: Any
    val regFunc: (Any, SelectInstance<*>, Any?) -> Unit
    val processResult: (Any, Any?, Any?) -> Any?
    val onCancellation: ((SelectInstance<*>, Any?, Any?) -> (Throwable) -> Unit)?
}
