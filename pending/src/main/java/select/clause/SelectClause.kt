/*
 * Marks a select clause whose block takes no selected value.
 */
package select.clause

public interface SelectClause : SelectClauseBase
