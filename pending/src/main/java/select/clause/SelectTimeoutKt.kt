/*
 * Adds a clause that selects block once timeMillis have passed.
 */
package select.clause

public fun <R> SelectBuilder<R>.onTimeout(
    timeMillis: Long, block: suspend () -> R
) =
    SelectTimeout(timeMillis)
        .asClause().selectClause(block)
