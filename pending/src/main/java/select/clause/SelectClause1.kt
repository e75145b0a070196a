/*
 * Marks select clauses whose blocks receive one value of Q.
 */
package select.clause

public interface SelectClause1<out Q> : SelectClauseBase
