/*
 * Declares how a select builder binds clauses to suspending result blocks.
 */
package select.clause

public interface SelectBuilder<in R> {
    public infix fun <Q> SelectClause1<Q>.selectFlow(
        block: suspend (Q) -> R
    )
    
    public infix fun SelectClause.selectClause(
        block: suspend () -> R
    )
}
